/*
 * Holds a tag's key and displayName, both required strings.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TagResponse(
    val key: String,
    val displayName: String,
)
