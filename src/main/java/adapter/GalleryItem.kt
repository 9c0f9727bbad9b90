package adapter

import androidx.annotation.LayoutRes

/**
 * One row of a [GalleryAdapterBase]: the layout doubles as the view type.
 */
data class GalleryItem(@LayoutRes val layout: Int, val data: Any)
