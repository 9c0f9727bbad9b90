package app.drops

import app.adapter.IdentifiedItem
import app.livestream.LivestreamConfig

/**
 * Sealed, so a when over DropItem must handle both livestream and incompatible drops.
 */
sealed interface DropItem : IdentifiedItem {

    /**
     * A livestream drop with an optional [LivestreamConfig].
     */
    data class LivestreamDrop(
        override val id: String,
        val livestreamConfig: LivestreamConfig?,
        val useEventHero: Boolean,
    ) : DropItem

    /**
     * A drop item that is incompatible with the current UI.
     */
    data class IncompatibleDrop(
        override val id: String,
    ) : DropItem
}
