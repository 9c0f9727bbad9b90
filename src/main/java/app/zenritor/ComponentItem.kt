/*
 * Wraps a component with an isBottom flag. It copies the component's id, and also its external
 * link (null if absent) and image requests (empty list if absent) when it implements those
 * interfaces. Data-class equality uses only component and isBottom.
 */
package app.zenritor

import app.drops.DisplayInfo
import imageloading.ImageRequest
import app.adapter.IdentifiedItem
import app.adapter.ImageListItemSource
import app.links.ExternalLinkProvider

data class ComponentItem<T : DisplayInfo>(
    val component: T,
    val isBottom: Boolean
) : ImageListItemSource, ExternalLinkProvider, IdentifiedItem {
    override val id = component.id
    override val externalLink = (component as? ExternalLinkProvider)?.externalLink
    override val items: List<ImageRequest> = (component as? ImageListItemSource)?.items.orEmpty()
}
