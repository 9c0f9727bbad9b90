package com.rendania.halftime.drops.detail.video

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    @Test
    fun playsTheVideoUrlAndReleasesOnStop() {
        val url = "http://127.0.0.1:1/drops/video.mp4"
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoPlayerActivity::class.java)
            .putExtra("videoUrl", url)
        val controller = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val player = controller.get().player!!
        assertEquals(Uri.parse(url), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(true, player.playWhenReady)
        controller.stop()
        assertNull(controller.get().player)
    }
}
