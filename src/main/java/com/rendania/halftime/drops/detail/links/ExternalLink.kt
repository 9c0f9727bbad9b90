/*
 * Holds one link, with the URL and the text to show for it.
 */
package com.rendania.halftime.drops.detail.links

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalLink(
    val externalLinkUrl: String,
    val externalLinkText: String
)
