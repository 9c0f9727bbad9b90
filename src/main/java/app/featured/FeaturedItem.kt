/*
 * Holds the display data and thumbnail for one featured drop.
 */
package app.featured

import imageloading.ImageRequest
import app.adapter.IdentifiedItem

data class FeaturedItem(
    override val id: String,
    val title: String,
    val description: String,
    val ctaText: String,
    val thumbnail: ImageRequest
) : IdentifiedItem
