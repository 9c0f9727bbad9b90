/*
 * Holds one drop decoded from JSON through Moshi. components and featured may be null or absent,
 * and every other field is required. id overrides the IdentifiedItem member.
 */
package com.rendania.halftime.drops.api

import com.rendania.halftime.drops.ImageResponse
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import app.adapter.IdentifiedItem

@JsonClass(generateAdapter = true)
internal data class DropResponse(
    override val id: String,
    val title: String,
    val thumbnail: ImageResponse,
    val components: List<ComponentResponse>?,
    val description: String,
    val liveDate: ZonedDateTime,
    val dropNumber: String,
    val compatibilityVersionNumber: Int,
    val tags: List<TagResponse>,
    val featured: FeaturedResponse?,
) : IdentifiedItem
