/*
 * Checks under Robolectric that FirebaseAnalyticsEvents, given an AnalyticsClient of kind 8,
 * records events on the FirebaseAnalytics instance with the expected names and parameters. Each
 * test makes a tracking call, then reads the last entry of the instance's loggedEvents through
 * logged. It then compares the event name and the bundle's values as strings. Every test uses the
 * same three-component drop and the shared dropParams map.
 */
package analytics

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import app.camera.ui.Category
import app.drops.DisplayInfo
import app.drops.Drop
import com.google.firebase.analytics.FirebaseAnalytics
import com.rendania.halftime.drops.detail.links.ExternalLink
import imageloading.ImageData
import imageloading.ImageRequest
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tracking.AnalyticsClient

@RunWith(RobolectricTestRunner::class)
class FirebaseAnalyticsEventsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val image = ImageRequest(ImageData("http://127.0.0.1/1.png", 16, 16), true, 1f)
    private val link = ExternalLink("http://127.0.0.1/rules", "Rules")
    private val drop = Drop.AvailableDrop(
        "d1", "Halftime Lens", image, "", listOf(
            DisplayInfo.TextDisplayInfo("text1", "About", "Text", link),
            DisplayInfo.SnapDisplayInfo("snap1", "Try the lens", "", image, "", "Open", "lens", "group"),
            DisplayInfo.TwitterPrizingDisplayInfo(
                "tw1", "Giveaway", "", "", "", ZonedDateTime.now(), "", image, ""
            ),
        ), "", ZonedDateTime.of(2026, 3, 5, 12, 0, 0, 0, ZoneOffset.UTC), "07", emptyList(), null
    )

    // Built as the app's object graph builds it.
    private val events: AnalyticsEvents = FirebaseAnalyticsEvents(AnalyticsClient(8))

    /**
     * last() throws NoSuchElementException when nothing has been logged, so a tracking call that
     * logs nothing fails here rather than at the assertion.
     */
    private fun logged(): Pair<String, Bundle> =
        FirebaseAnalytics.getInstance(context).loggedEvents.last().let { it.first to it.second }

    /**
     * Bundle.getString gives null for a value that is not a String, so the expected maps match
     * only when every parameter is stored as text.
     */
    private fun Bundle.strings() = keySet().associateWith { getString(it) }

    /**
     * These are the parameters every drop-scoped event is expected to carry. total_components "3"
     * matches the three DisplayInfo entries, and drop_number matches the "07" passed to the drop.
     */
    private val dropParams = mapOf(
        "drop_date" to "MAR 05", "drop_number" to "07", "drop_name" to "Halftime Lens",
        "total_components" to "3", "giveaway_flag" to "TRUE",
    )

    @Test
    fun selectContentScreenViewAndShareReachTheAnalyticsClient() {
        // component_number is "2" because snap1 is the second display entry, counted from one;
        // text1 below gives "1".
        val snap = mapOf("content_type" to "snap", "item_id" to "Try the lens", "component_number" to "2")

        events.trackSelectContent(drop, "snap1")
        // The summed map must equal the bundle exactly, so any extra or missing parameter fails
        // the test.
        assertEquals("select_content" to snap + dropParams, logged().let { it.first to it.second.strings() })

        events.trackScreenView("drop", "drop_detail", drop)
        assertEquals(
            "screen_view" to mapOf("screen_name" to "drop", "content_group" to "drop_detail") + dropParams,
            logged().let { it.first to it.second.strings() }
        )

        // The third argument is expected back as the method parameter.
        events.trackShare(drop, "snap1", "com.example.chat")
        assertEquals(
            "share" to snap + dropParams + ("method" to "com.example.chat"),
            logged().let { it.first to it.second.strings() }
        )
    }

    @Test
    fun contentSelectionSendsTheLinkOnlyWhenAllowed() {
        events.trackContentSelection(drop, ContentSelectionIdentifier("link", "About", "text1", link))
        val sent = logged().second
        assertEquals("http://127.0.0.1/rules", sent.getString("link_url"))
        assertEquals("1", sent.getString("component_number"))

        // The trailing false is the only change from the call above, and with it link_url is
        // expected to be left out.
        events.trackContentSelection(drop, ContentSelectionIdentifier("link", "About", "text1", link, false))
        assertFalse(logged().second.containsKey("link_url"))
    }

    @Test
    fun componentsWithoutAnalyticsAreRejected() {
        // Counting entries before and after shows that the rejected calls logged nothing, not even
        // a partial event.
        val before = FirebaseAnalytics.getInstance(context).loggedEvents.size
        assertThrows(IllegalArgumentException::class.java) { events.trackSelectContent(drop, "text1") }
        assertThrows(IllegalArgumentException::class.java) { events.trackShare(drop, "missing", null) }
        assertEquals(before, FirebaseAnalytics.getInstance(context).loggedEvents.size)
    }

    @Test
    fun categoryScreenNamesTheFilter() {
        // Category.All is expected to resolve to the "All drops" text through the given resources,
        // and a tag to its display label.
        events.trackCategoryScreen("home", "home", Category.All, context.resources)
        assertEquals("All drops", logged().second.getString("filter"))

        events.trackCategoryScreen("home", "home", Category.Tag("sky", "Sky"), context.resources)
        assertEquals("Sky", logged().second.getString("filter"))
    }
}
