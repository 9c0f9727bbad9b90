/*
 * Casts a DropItem to an AvailableDrop; any other kind throws ClassCastException.
 */
package app.zenritor

import app.drops.Drop
import app.drops.DropItem

object AvailableDropCast : (DropItem) -> Drop.AvailableDrop {
    override fun invoke(drop: DropItem): Drop.AvailableDrop = drop as Drop.AvailableDrop
}
