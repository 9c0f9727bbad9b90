package com.rendania.halftime.drops.detail

import app.zenritor.ActionZenriTorToVideoPlayer

/** The navigation actions that leave the drop detail. */
object ZenriTorFragmentDirections {
    fun actionZenriTorToVideoPlayer(videoIdentifier: String) = ActionZenriTorToVideoPlayer(videoIdentifier)
}
