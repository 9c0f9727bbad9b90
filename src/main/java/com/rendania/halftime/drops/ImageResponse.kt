/*
 * Moshi-mapped image payload with several optional sizes; toImage reduces it to one ImageData.
 */
package com.rendania.halftime.drops

import com.squareup.moshi.JsonClass
import imageloading.ImageData
import app.adapter.IdentifiedItem

@JsonClass(generateAdapter = true)
data class ImageResponse(
    override val id: String,
    val alternativeText: String,
    val formats: FormatSizes,
): IdentifiedItem {

    fun toImage(): ImageData {
        return with(formats) {
            // Picks the largest size present and falls back down to thumbnail, which is non-null,
            // so a format is always found. For example, if only small and thumbnail are present,
            // small is used.
            val format = large ?: medium ?: small ?: thumbnail
            ImageData(
                format.url,
                format.width,
                format.height
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class FormatSizes(
        val large: Format?,
        val medium: Format?,
        val small: Format?,
        val thumbnail: Format
    ) {

        @JsonClass(generateAdapter = true)
        data class Format(
            val url: String,
            val width: Int,
            val height: Int
        )
    }
}
