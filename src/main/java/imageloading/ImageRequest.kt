package imageloading

/**
 * An image to load into a view. With an [aspectRatio] the image is cropped to fill the view;
 * without one it is fitted inside it.
 */
data class ImageRequest(
    val image: ImageData,
    val isScheme: Boolean,
    val aspectRatio: Float?,
) {
    val width: Int get() = image.width
    val height: Int get() = image.height
}
