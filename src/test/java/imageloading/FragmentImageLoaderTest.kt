/*
 * Loads images through FragmentImageLoader into a LoadingImageView and checks which of its badge
 * and icon views show while loading, after success, and for a missing image. setUp attaches a
 * headless fragment for the loader and lays the view out at 160 by 160 pixels so a load has a
 * size. load builds a 16 by 16 request for a URL under the DropServer's images path.
 */
package imageloading

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.rendania.halftime.imageloading.LoadingImageView
import dropserver.DropServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 13: images served by the drops API's stand-in load into a LoadingImageView. */
@RunWith(RobolectricTestRunner::class)
class FragmentImageLoaderTest {
    private lateinit var server: DropServer
    private lateinit var fragment: Fragment
    private lateinit var view: LoadingImageView

    @Before
    fun setUp() {
        server = DropServer.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = Fragment()
        // commitNow attaches the fragment synchronously, so it is added before any load uses it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "images").commitNow()
        view = LoadingImageView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(view, ViewGroup.LayoutParams(160, 160))
        view.measure(View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(160, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 160, 160)
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun load(name: String, base: String = server.baseUrl() + "images/") {
        FragmentImageLoader(fragment).load(view, ImageRequest(ImageData(base + name, 16, 16), isScheme = true, aspectRatio = 1f))
    }

    /** Idles the main thread, where Glide delivers its results, until [done] or ten seconds. */
    private fun idleUntil(done: () -> Boolean) {
        // Runs for up to 30 seconds of real time, each round advancing the looper by 50 ms and
        // sleeping 20 ms; a timeout ends quietly and the following assertions report it. One more
        // second is idled afterwards so work posted after the condition turned true still runs.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    @Test
    fun aServedImageReplacesTheLoadingBadge() {
        load("drop-1.png")
        // The badge is shown at once, before any image arrives.
        assertEquals(View.VISIBLE, view.binding.badge.visibility)

        idleUntil { view.target.view.drawable != null }

        assertNotNull(view.target.view.drawable)
        assertEquals(View.GONE, view.binding.icon.visibility)
        assertEquals(View.GONE, view.binding.badge.visibility)
    }

    @Test
    fun theBadgeStaysAndTheFallbackWaitsWhileTheImageIsOnItsWay() {
        // A server that takes the connection and never answers keeps the load running.
        java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { silent ->
            load("slow.png", "http://127.0.0.1:${silent.localPort}/")
            // A second of looper time passes with no reply from the silent socket, so the load is
            // still pending.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

            assertEquals(View.VISIBLE, view.binding.badge.visibility)
            assertEquals(View.GONE, view.binding.icon.visibility)
        }
    }

    @Test
    fun anImageTheServerLacksLeavesTheFallbackShown() {
        load("missing.png")

        idleUntil { view.binding.badge.visibility == View.GONE }

        // The server has no such image: once the badge hides, no drawable has been set and the
        // fallback icon is shown.
        assertNull(view.target.view.drawable)
        assertEquals(View.VISIBLE, view.binding.icon.visibility)
    }
}
