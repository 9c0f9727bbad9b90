package app.camera.ui

/** A drop category for the filter: all drops, or one tag the drops carry. */
sealed class Category {
    abstract val key: String

    object All : Category() {
        override val key = "allDrops"
    }

    data class Tag(override val key: String, val displayName: String) : Category()
}
