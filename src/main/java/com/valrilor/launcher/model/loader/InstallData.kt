/*
 * Serializable pair of mutable strings, encoded and decoded under their property names path and
 * filePath.
 */
package com.valrilor.launcher.model.loader

import kotlinx.serialization.Serializable

@Serializable
data class InstallData(
    var path: String,
    var filePath: String
)
