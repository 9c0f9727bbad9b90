/*
 * Holds one gallery image's drop description, alternative text and image request.
 */
package app.gallery

import imageloading.ImageRequest

data class GalleryImage(
    val dropDescription: String,
    val alternativeText: String,
    val image: ImageRequest,
)
