package app.adapter

import imageloading.ImageRequest

/** An item whose images a list loads, and preloads ahead of scrolling. */
interface ImageListItemSource {
    val items: List<ImageRequest>
}
