package imageloading

/** A remote image: where it is and its size in pixels. */
data class ImageData(
    val url: String,
    val width: Int,
    val height: Int,
)
