/*
 * The player is built in onStart and released in onStop, so each time the screen becomes visible
 * again a new player loads the URL and plays from the beginning. The player view is found once in
 * onCreate and only has its player swapped.
 */
package com.rendania.halftime.drops.detail.video

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.rendania.halftime.R

/**
 * Plays a drop's video (the "videoUrl" argument of the videoPlayerActivity destination) full
 * screen with ExoPlayer, from the start each time the screen is shown.
 */
class VideoPlayerActivity : AppCompatActivity() {

    /**
     * Null while the activity is stopped. Internal, so code in the same module can read the
     * current player.
     */
    internal var player: ExoPlayer? = null
    private lateinit var playerView: StyledPlayerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.video_player_activity)
        playerView = findViewById<StyledPlayerView>(R.id.player_view)!!
    }

    override fun onStart() {
        super.onStart()
        // An intent without the extra makes onStart throw IllegalArgumentException, which ends the
        // activity.
        val videoUrl = requireNotNull(intent.getStringExtra("videoUrl")) { "Missing videoUrl" }
        player = ExoPlayer.Builder(this).build().also {
            playerView.player = it
            it.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
            it.playWhenReady = true
            // The media item and playWhenReady are set before prepare, so playback starts as soon
            // as loading finishes.
            it.prepare()
        }
    }

    override fun onStop() {
        super.onStop()
        // The view is detached before release so it never holds a released player.
        playerView.player = null
        player?.release()
        player = null
    }
}
