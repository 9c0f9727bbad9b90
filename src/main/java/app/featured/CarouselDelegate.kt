/*
 * Turns each featured page's inflated view into a binder for its content. createViewHolder ignores
 * viewType and looks up five required child views on the inflated view. It wraps them, with the
 * root, in a CarouselBinding and hands that binding to a HomeItemBinder built with the shared
 * image loader and click callback.
 */
package app.featured

import android.view.View
import android.widget.Button
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.drops.HomeItemBinder
import imageloading.ImageLoader
import adapter.GalleryAdapterBase
import adapter.ItemBinder
import androidx.viewbinding.ViewBindings
import app.ui.binding.CarouselBinding
import com.rendania.halftime.R
import com.rendania.halftime.imageloading.LoadingImageView

class CarouselDelegate(
    private val imageLoader: ImageLoader,
    private val clickListener: (String) -> Unit
) : GalleryAdapterBase() {

    @Suppress("UNCHECKED_CAST")
    override fun createViewHolder(
        viewType: Int,
        view: View
    ): ItemBinder<Any> {
        // Looks up each required view in turn; the id of the first one missing is reported.
        var missingId = R.id.background
        val background = ViewBindings.findChildViewById<View>(view, R.id.background)
        if (background != null) {
            missingId = R.id.bottom_space
            val bottomSpace = ViewBindings.findChildViewById<View>(view, R.id.bottom_space) as Space?
            if (bottomSpace != null) {
                missingId = R.id.button
                val button = ViewBindings.findChildViewById<View>(view, R.id.button) as Button?
                if (button != null) {
                    missingId = R.id.thumbnail
                    val thumbnail = ViewBindings.findChildViewById<View>(view, R.id.thumbnail) as LoadingImageView?
                    if (thumbnail != null) {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById<View>(view, R.id.title) as TextView?
                        if (title != null) {
                            // The root view is cast to ConstraintLayout, so a layout with any
                            // other root type fails here with a ClassCastException rather than the
                            // NullPointerException below.
                            val binding = CarouselBinding(
                                view as ConstraintLayout,
                                background,
                                bottomSpace,
                                button,
                                thumbnail,
                                title
                            )
                            // The unchecked cast lets the typed binder be returned as
                            // ItemBinder<Any>; a wrong item type would only fail when the binder
                            // uses it.
                            return HomeItemBinder(binding, imageLoader, clickListener) as ItemBinder<Any>
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // the missing id.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
