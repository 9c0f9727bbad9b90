/*
 * Holds the featured drops shown in one carousel row and the page to open on.
 */
package app.featured

import imageloading.ImageRequest
import app.adapter.IdentifiedItem
import app.adapter.ImageListItemSource

data class FeaturedCarouselItem(
    val featuredDrops: List<FeaturedItem>,
    val selectedIndex: Int
) : IdentifiedItem, ImageListItemSource {
    override val id = "featured"

    /**
     * One image request per drop, in the same order, built once when the item is created.
     */
    override val items: List<ImageRequest> = featuredDrops.map {
        it.thumbnail
    }
}
