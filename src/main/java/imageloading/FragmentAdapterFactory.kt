/*
 * Builds a Glide RecyclerViewPreloader for a list. Each position holding an ImageListItemSource
 * yields its image requests, which are loaded by URL at each request's own width and height.
 */
package imageloading

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ImageListItemSource
import com.bumptech.glide.Glide
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader

/** Preloads with Glide the images of the items a few rows past the visible ones. */
class FragmentAdapterFactory(private val fragment: Fragment) : AdapterFactory {

    override fun create(items: List<*>): RecyclerView.OnScrollListener {
        val requestManager = Glide.with(fragment)
        val models = object : ListPreloader.PreloadModelProvider<ImageRequest> {
            // A position that is out of range or holds anything else preloads nothing.
            override fun getPreloadItems(position: Int): List<ImageRequest> =
                (items.getOrNull(position) as? ImageListItemSource)?.items.orEmpty()

            override fun getPreloadRequestBuilder(item: ImageRequest): RequestBuilder<*> =
                requestManager.load(item.image.url)
        }
        val sizes = ListPreloader.PreloadSizeProvider<ImageRequest> { item, _, _ -> intArrayOf(item.width, item.height) }
        // MAX_PRELOAD sets how many positions past the visible ones get preloaded: 6.
        return RecyclerViewPreloader(requestManager, models, sizes, MAX_PRELOAD)
    }

    private companion object {
        const val MAX_PRELOAD = 6
    }
}
