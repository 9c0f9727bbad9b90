/*
 * Runs a local DropServer for each test and points FeatureStore's base URL at it. Each test then
 * launches MainActivity and navigates straight to the detail of drop 1. The helpers idle the main
 * looper until a condition holds, scroll a row into view, and click a child to return the intent
 * it started. The tests cover the detail's rows and the intents its links build. They also cover
 * the video player, the review request on leaving, and text colours in dark mode.
 */
package com.rendania.halftime.drops.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.startup.InitializationProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.Player
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.halftime.MainActivity
import com.rendania.halftime.R
import com.rendania.halftime.drops.detail.video.VideoPlayerActivity
import com.rendania.halftime.imagecapture.ImageCaptureContract
import app.capture.CaptureResult
import dropserver.DropServer
import features.FeatureStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import review.MIN_DROPS_VIEWED
import review.MIN_SESSIONS

/** The drop detail as the app opens it, over the drops API's stand-in. */
@RunWith(RobolectricTestRunner::class)
class ZenriTorFragmentTest {
    private lateinit var server: DropServer
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController
    private lateinit var list: RecyclerView
    /**
     * The "review" preferences hold the counters the tests preset and read back.
     */
    private val preferences = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("review", Context.MODE_PRIVATE)

    @Before
    fun startServer() {
        server = DropServer.start()
        // Set before any activity starts, so the app's requests go to the local server.
        System.setProperty(FeatureStore.BASE_URL, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.close()
        // Cleared so the property does not carry into other tests in the same JVM.
        System.clearProperty(FeatureStore.BASE_URL)
    }

    private fun idleUntil(done: () -> Boolean) {
        // Up to 1500 rounds of idling and a 20 ms sleep, about 30 s in all, before failing.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            // Checked after idling, so work already posted counts before any sleep.
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Launches the app and opens drop 1 the way its row on the home screen does. */
    private fun openDrop() {
        // What the manifest's startup provider does on a device: MainActivity counts sessions and
        // refreshes the drops through the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.rendania.halftime.androidx-startup")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Goes directly to the detail with the argument the home row would pass.
        nav.navigate(R.id.zenriTorFragment, bundleOf("dropId" to "1"))
        // The fragment's recycler only exists once navigation has settled.
        idleUntil { activity.findViewById<RecyclerView>(R.id.content_recycler) != null }
        list = activity.findViewById<RecyclerView>(R.id.content_recycler)!!
        // More than one item means the drop's content has arrived beyond the first row.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
    }

    /** The row at [position], scrolled into view and laid out. */
    private fun row(position: Int): View {
        list.scrollToPosition(position)
        // A view holder exists only once the row has been laid out.
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun click(view: View, id: Int): Intent {
        view.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Removes and returns the next intent that Robolectric recorded as started.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun showsTheDropWithItsRowsAndCountsTheView() {
        openDrop()
        assertEquals(8, list.adapter!!.itemCount) // header, six components, spacer
        assertEquals("Drop 01", activity.findViewById<TextView>(R.id.drop_number)!!.text)
        // the gallery pages its two images, with the tabs as page indicators
        assertEquals(View.VISIBLE, row(2).findViewById<View>(R.id.tab_layout)!!.visibility)
        // Opening the drop raises dropsViewed from 0 to 1.
        assertEquals(1, preferences.getInt("dropsViewed", 0))
        // Waits for the screen_view event rather than checking once.
        idleUntil { FirebaseAnalytics.getInstance(activity).loggedEvents.any { it.first == "screen_view" } }
    }

    @Test
    fun linksOpenTheirIntents() {
        openDrop()
        val ar = click(row(4), R.id.ar_button)
        assertEquals("com.google.ar.core", ar.`package`)
        // The AR intent carries the model's URL on the local server.
        assertTrue(ar.dataString!!.contains("file=${server.baseUrl()}models/trophy.glb"))

        val more = click(row(1), R.id.external_links_button)
        assertEquals("https://example.com/about", more.dataString)
        // Masks the flags to check that the require-non-browser bit is set.
        assertTrue(more.flags and Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER != 0)

        // The snap card opens the camera with its lens; a photo taken there opens the result screen.
        val lens = click(row(5), R.id.button)
        assertEquals("group-1", lens.getStringExtra(ImageCaptureContract.EXTRA_LENS_GROUP_ID))
        assertEquals("lens-1", lens.getStringExtra(ImageCaptureContract.EXTRA_LENS_ID))
        val photo = CaptureResult.Success.Image(Uri.parse("file:///snap.jpg"))
        // Delivers a captured image with RESULT_OK for the lens intent, as the camera would.
        shadowOf(activity).receiveResult(lens, Activity.RESULT_OK, Intent().putExtra(ImageCaptureContract.EXTRA_RESULT, photo))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.captureResultFragment, nav.currentDestination!!.id)
        // The snap card's component id, as the local server serves it.
        assertEquals("105", nav.currentBackStackEntry!!.arguments!!.getString("componentId"))
        // Back on the detail, so the later rows can still be clicked.
        nav.popBackStack()

        val rules = click(row(6), R.id.terms_and_conditions)
        assertEquals("https://example.com/rules", rules.dataString)
        assertTrue(rules.selector!!.hasCategory(Intent.CATEGORY_APP_BROWSER))

        // The open giveaway's footer text is readable on its colour; its tweet button opens the tweet
        // and reports it with its link.
        val footer = activity.findViewById<View>(R.id.giveaway_persistent_footer)!!
        val closes = footer.requireViewById<TextView>(R.id.giveaway_closes).currentTextColor
        // 4.5:1 is the usual minimum contrast ratio for body text.
        assertTrue(ColorUtils.calculateContrast(closes, (footer.background as ColorDrawable).color) >= 4.5)
        val tweet = click(footer, R.id.tweet_button)
        assertEquals("https://example.com/tweet", tweet.dataString)
        fun prizes() = FirebaseAnalytics.getInstance(activity).loggedEvents
            .filter { it.first == "select_content" && it.second.getString("content_type") == "prize" }
        idleUntil { prizes().isNotEmpty() }
        // The last prize event must carry the tweet's link.
        val prize = prizes().last()
        assertEquals("https://example.com/tweet", prize.second.getString("link_url"))
    }

    @Test
    fun arWithoutTheViewerInstalledKeepsTheDropOpen() {
        openDrop()
        // no app on the device takes the pinned viewer's intent
        shadowOf(activity.application).checkActivities(true)
        row(4).findViewById<View>(R.id.ar_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The destination is unchanged, so the failure did not close the detail.
        assertEquals(R.id.zenriTorFragment, nav.currentDestination!!.id)
    }

    @Test
    fun theVideoOpensInThePlayer() {
        openDrop()
        val video = click(row(3), R.id.video_preview)
        assertEquals(VideoPlayerActivity::class.java.name, video.component!!.className)
        assertEquals("${server.baseUrl()}videos/drop-1.mp4", video.getStringExtra("videoUrl"))

        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, video).setup()
        // The player built from the intent plays exactly the URL it was given.
        assertEquals(Uri.parse(video.getStringExtra("videoUrl")), player.get().player!!.currentMediaItem!!.localConfiguration!!.uri)
        val exo = player.get().player!!
        // Ends on an error, ready or ended, whichever comes first.
        idleUntil { exo.playerError != null || exo.playbackState == Player.STATE_READY || exo.playbackState == Player.STATE_ENDED }
        assertNull(exo.playerError) // the stand-in serves the video the drop links to
        player.stop()
        // Stopping the activity releases the player and clears the field.
        assertNull(player.get().player)
    }

    @Test
    fun leavingAsksForTheReviewOnceEnoughIsCounted() {
        // Both counters are set one below their minimums and written with commit, so the session
        // and drop view added by this test reach both.
        preferences.edit().putInt("sessionCount", MIN_SESSIONS - 1).putInt("dropsViewed", MIN_DROPS_VIEWED - 1).commit()
        openDrop()
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { preferences.getBoolean("reviewRequested", false) }
        // Back returns to the home destination.
        assertEquals(R.id.allDropsFragment, nav.currentDestination!!.id)
    }

    @Test
    @Config(qualifiers = "night")
    fun rowTextStandsOutFromItsCardInDarkMode() {
        openDrop()
        var checked = 0
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i) as? ViewGroup ?: continue
            // Only rows with a plain colour background are checked.
            val card = (row.background as? ColorDrawable)?.color ?: continue
            for (j in 0 until row.childCount) {
                val text = row.getChildAt(j) as? TextView ?: continue
                // Buttons and empty text are skipped.
                if (text is Button || text.text.isEmpty()) continue
                // The next assert ORs 0xFF000000 into both colours, so only RGB is compared.
                checked++
                assertNotEquals(text.text.toString(), card or 0xFF000000.toInt(), text.currentTextColor or 0xFF000000.toInt())
            }
        }
        // At least one text against a card must have been compared.
        assertTrue(checked > 0)
    }
}
