/*
 * Either Hidden, which carries no data, or Visible, which carries the display info.
 */
package app.zenritor

sealed interface DisplayState {

    object Hidden : DisplayState

    data class Visible(
        val displayInfo: ZenriTorDisplayInfo
    ) : DisplayState
}
