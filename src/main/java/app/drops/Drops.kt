package app.drops

import app.camera.ui.Category
import app.livestream.LivestreamConfig

/** Models UI information for Drops Screen. */
data class Drops(
    val drops: List<Drop>,
    val featuredDrops: List<FeaturedDrop>,
    val incompatibleDropPresent: Boolean,
    val categories: List<Category>,
    val livestreamConfig: LivestreamConfig?,
    val useEventHero: Boolean,
)
