/*
 * Builds the binders for the gallery pager's pages. Every view type gets the same binding over the
 * inflated ConstraintLayout root and its image view. That binding is wrapped in a DropsBinder that
 * shares the adapter's image loader.
 */
package app.gallery

import android.view.View
import adapter.GalleryAdapterBase
import adapter.ItemBinder
import androidx.constraintlayout.widget.ConstraintLayout
import app.drops.DropsBinder
import com.rendania.halftime.R
import com.rendania.halftime.imageloading.LoadingImageView
import app.ui.binding.ItemLayoutBinding
import imageloading.ImageLoader

class GalleryAdapter(private val imageLoader: ImageLoader) : GalleryAdapterBase() {
    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(viewType: Int, view: View): ItemBinder<Any> {
        // The inflated root must be a ConstraintLayout, or this cast throws.
        val binding = ItemLayoutBinding(view as ConstraintLayout, view.findViewById<LoadingImageView>(R.id.image))
        return DropsBinder(
            binding,
            imageLoader
        ) as ItemBinder<Any>
    }
}
