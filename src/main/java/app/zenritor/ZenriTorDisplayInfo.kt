/*
 * Holds the available drop to display, or null.
 */
package app.zenritor

import app.drops.Drop

data class ZenriTorDisplayInfo(
    val drop: Drop.AvailableDrop?,
)
