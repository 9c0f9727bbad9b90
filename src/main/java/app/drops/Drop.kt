/*
 * Splits drops into live and upcoming records, so callers can match on them exhaustively. Both
 * expose their thumbnail as a one-element items list. Only an available drop carries components,
 * categories and a nullable featured value.
 */
package app.drops

import app.adapter.ImageListItemSource
import app.camera.ui.Category
import imageloading.ImageRequest
import java.time.ZonedDateTime

sealed interface Drop : DropItem, ImageListItemSource {
    /**
     * The internal constructor limits creation to this module.
     */
    data class AvailableDrop internal constructor(
        override val id: String,
        val title: String,
        val thumbnail: ImageRequest,
        val thumbnailAltText: String,
        val components: List<DisplayInfo>,
        val description: String,
        val liveDate: ZonedDateTime,
        val dropNumber: String,
        val categories: List<Category>,
        val featured: Featured?
    ) : Drop {
        override val items = listOf(thumbnail)
    }

    data class UpcomingDrop internal constructor(
        override val id: String,
        val title: String,
        val thumbnail: ImageRequest,
        val thumbnailAltText: String,
        val description: String,
        val liveDate: ZonedDateTime,
        val dropNumber: String
    ) : Drop {
        override val items = listOf(thumbnail)
    }
}
