/*
 * Holds one required string, featuredCta, read from a drop's featured object.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FeaturedResponse(
    val featuredCta: String,
)
