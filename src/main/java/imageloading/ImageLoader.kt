package imageloading

import com.rendania.halftime.imageloading.LoadingImageView

/** Loads remote images into the app's image views. */
interface ImageLoader {
    fun load(view: LoadingImageView, request: ImageRequest)

    /** Cancels the view's load and frees what it holds. */
    fun clear(view: LoadingImageView)
}
