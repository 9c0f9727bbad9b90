/*
 * Models each kind of content a drop can show as a closed set of immutable records, each with an
 * id and a title. Variants with images expose them through one items list, built from the
 * thumbnail or, for galleries, from every gallery image. Variants with an outbound link expose a
 * nullable externalLink. The analytics action defaults to null and is set only by the snap
 * variant.
 */
package app.drops

import analytics.ContentAnalyticsData
import app.adapter.IdentifiedItem
import app.adapter.ImageListItemSource
import app.links.ExternalLinkProvider
import com.rendania.halftime.drops.detail.links.ExternalLink
import app.gallery.GalleryImage
import imageloading.ImageRequest
import java.time.ZonedDateTime

sealed class DisplayInfo : IdentifiedItem {
    abstract val title: String

    /**
     * Null means no analytics action; of the variants here, only SnapDisplayInfo overrides it.
     */
    internal open val action: ContentAnalyticsData? = null

    data class VideoDisplayInfo(
        override val id: String,
        val url: String,
        override val title: String,
        val description: String,
        val thumbnail: ImageRequest,
        val thumbnailAltText: String,
        override val externalLink: ExternalLink?,
    ) : DisplayInfo(), ImageListItemSource, ExternalLinkProvider {

        /**
         * The initializer runs in the constructor, so items always holds exactly one element, and
         * a copy() with a new thumbnail rebuilds it.
         */
        override val items = listOf(thumbnail)
    }

    data class TwitterPrizingDisplayInfo(
        override val id: String,
        override val title: String,
        val description: String,
        val rules: String,
        val rulesUrl: String,
        val closedDate: ZonedDateTime,
        val twitterUrl: String,
        val thumbnail: ImageRequest,
        val thumbnailAltText: String,
    ) : DisplayInfo(), ImageListItemSource {

        override val items = listOf(thumbnail)
    }

    data class GalleryDisplayInfo(
        override val id: String,
        override val title: String,
        val description: String,
        val images: List<GalleryImage>,
        override val externalLink: ExternalLink?
    ) : DisplayInfo(), ImageListItemSource, ExternalLinkProvider {

        /**
         * Keeps the gallery order; an empty images list gives an empty items list, unlike the
         * single-thumbnail variants.
         */
        override val items = images.map { it.image }
    }

    data class ArDisplayInfo(
        override val id: String,
        override val title: String,
        val modelUrl: String,
    ) : DisplayInfo()

    data class TextDisplayInfo(
        override val id: String,
        override val title: String,
        val content: String,
        override val externalLink: ExternalLink?
    ) : DisplayInfo(), ExternalLinkProvider

    data class SnapDisplayInfo(
        override val id: String,
        override val title: String,
        val description: String,
        val thumbnail: ImageRequest,
        val thumbnailAltText: String,
        val ctaText: String,
        val lensId: String,
        val lensGroupId: String
    ) : DisplayInfo(), ImageListItemSource {

        override val items = listOf(thumbnail)

        /**
         * Same value for every snap component; the second argument is always null.
         */
        override val action = ContentAnalyticsData("snap", null)
    }
}
