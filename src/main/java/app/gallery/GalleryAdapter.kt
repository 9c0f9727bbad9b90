package app.gallery

import android.view.View
import com.rendania.halftime.app.adapter.GalleryAdapterBase
import com.rendania.halftime.app.adapter.ItemBinder
import com.rendania.halftime.app.components.GalleryImageViewHolder
import app.ui.binding.ItemLayoutBinding
import imageloading.ImageLoader

class GalleryAdapter(private val imageLoader: ImageLoader) : GalleryAdapterBase() {
    /**
     * The cast is unchecked, so item types are not verified when the holder is created.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(viewType: Int, view: View): ItemBinder<Any> {
        // viewType is ignored; every view is bound as an item layout and shown by the same holder.
        val binding = ItemLayoutBinding.bind(view)
        return GalleryImageViewHolder(
            binding = binding,
            imageLoader = imageLoader
        ) as ItemBinder<Any>
    }
}
