package com.rendania.halftime.drops

import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import adapter.GalleryAdapterBase
import chips.FilterChip
import chips.FilterChips
import com.rendania.halftime.MainActivity
import com.rendania.halftime.R
import dropserver.DropServer
import features.FeatureStore
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The home feed from the start, on the drops that the drops API's stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class AllDropsFragmentTest {
    private lateinit var server: DropServer

    @Before
    fun startServer() {
        server = DropServer.start()
        System.setProperty(FeatureStore.BASE_URL, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.close()
        System.clearProperty(FeatureStore.BASE_URL)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun showsTheDropsFiltersRefreshesAndOpensADrop() {
        // the system starts the app's initializers (the process lifecycle among them) before any
        // activity; Robolectric leaves content providers to the test
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.rendania.halftime.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val nav = host.navController
        val list = activity.findViewById<RecyclerView>(R.id.drops)!!
        val adapter = list.adapter as GalleryAdapterBase
        fun position(layout: Int) = adapter.currentList.indexOfFirst { it.layout == layout }
        fun row(layout: Int): View? {
            list.scrollToPosition(position(layout))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            return list.findViewHolderForAdapterPosition(position(layout))?.itemView
        }

        // rows: the drop, under the livestream, the update row (a drop newer than the app) and
        // the filter
        waitFor("the drops") { position(R.layout.drop_item) >= 0 }
        assertEquals(R.layout.livestream_item, adapter.currentList.first().layout)
        assertTrue(position(R.layout.drop_loading_item) >= 0)
        waitFor("the drop row") { row(R.layout.drop_item) != null }
        assertEquals("Halftime Lens", row(R.layout.drop_item)!!.findViewById<TextView>(R.id.title)!!.text.toString())
        // the stand-in's drops ask for the event hero, which shows its own art
        val hero = activity.findViewById<ImageView>(R.id.header_image)!!
        assertTrue(hero.isActivated)
        assertNotEquals(activity.getColor(R.color.home_header), (hero.drawable.current as GradientDrawable).color!!.defaultColor)

        // a chip picks the category
        waitFor("the filter row") { row(R.layout.drop_filter_item) != null }
        // the upcoming drop, served first, stands above it
        assertEquals(position(R.layout.drop_filter_item) - 1, position(R.layout.drop_item_upcoming))
        val chips = row(R.layout.drop_filter_item)!!.findViewById<ViewGroup>(R.id.chip_group)!!
        (0 until chips.childCount).map { chips.getChildAt(it) }.filterIsInstance<FilterChip>()
            .single { it.tag == "music" }.performClick()
        waitFor("the music filter") {
            (adapter.currentList[position(R.layout.drop_filter_item)].data as FilterChips).selected == "music"
        }
        assertTrue(position(R.layout.drop_item) >= 0)

        // pulling the list down asks the drops API again
        val home = host.childFragmentManager.fragments.single() as AllDropsFragment
        val states = mutableListOf<String>()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            home.viewModel.dropsUseCase.observeDrop("allDrops").collect { states += it.javaClass.simpleName }
        }
        val swipe = list.parent.parent as SwipeRefreshLayout
        // a list scrolled down scrolls back up under a downward drag instead of refreshing
        list.scrollToPosition(position(R.layout.drop_item))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(swipe.canChildScrollUp())
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val time = SystemClock.uptimeMillis()
        val x = swipe.width / 2f
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in 40..1000 step 120) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 1000f, 0))
        assertTrue(swipe.isRefreshing)
        // the spinner hands the pull on to the list's listener once its animation ends, which
        // Robolectric does not run
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(swipe, "mListener").onRefresh()
        waitFor("the refreshed drops") { states.takeLast(2) == listOf("Loading", "Success") }
        watch.cancel()

        // a drop opens its detail
        row(R.layout.drop_item)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.zenriTorFragment, nav.currentDestination!!.id)
        assertEquals("1", nav.currentBackStackEntry!!.arguments!!.getString("dropId"))
    }
}
