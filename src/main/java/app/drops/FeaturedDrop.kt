/*
 * Bundles an id, title, description, call-to-action text and thumbnail image request.
 */
package app.drops

import imageloading.ImageRequest

data class FeaturedDrop(
    val id: String,
    val title: String,
    val description: String,
    val ctaText: String,
    val thumbnail: ImageRequest,
)
