/*
 * Pairs an InstallData with a VersionInfo for serialization, storing the InstallData under the key
 * "install" rather than its property name.
 */
package com.valrilor.launcher.model.loader

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InstallProfile(
    @SerialName("install")
    var installData: InstallData,
    var versionInfo: VersionInfo
)
