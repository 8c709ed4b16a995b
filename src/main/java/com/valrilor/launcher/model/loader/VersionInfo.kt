/*
 * Serializable version id, read from the versionInfo object of an install profile's JSON.
 */
package com.valrilor.launcher.model.loader

import kotlinx.serialization.Serializable

@Serializable
data class VersionInfo(
    var id: String
)
