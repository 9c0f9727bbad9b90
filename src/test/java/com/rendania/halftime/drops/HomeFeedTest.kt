/*
 * Wires AllDropsViewModel, over a CategoryDropRepository that wraps an in-test fake, to a
 * LanyardHeader bound to an inflated all_drops_fragment layout. The view model's display info is
 * collected into the header on the main dispatcher. Each test pushes a Resource into the fake's
 * state flow, waits for the list to settle, and checks the rows' layouts and data in the adapter
 * as well as the row views on screen. The header's callbacks either record a string in calls or go
 * back into the view model. Clicks are therefore verified through calls, the fake's refresh
 * counter or the rows that follow.
 */
package com.rendania.halftime.drops

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import adapter.GalleryItem
import app.camera.ui.Category
import app.drops.CategoryDropRepository
import app.drops.Drop
import app.drops.DropItem
import app.drops.DropsRepository
import app.drops.LanyardHeader
import app.livestream.LivestreamConfig
import app.resource.Resource
import chips.FilterChip
import chips.FilterChips
import com.rendania.halftime.R
import com.rendania.halftime.app.ui.binding.AllDropsBinding
import com.rendania.halftime.imageloading.LoadingImageView
import dropsrequest.DropsRequestState
import features.FeatureStore
import imageloading.AdapterFactory
import imageloading.ImageData
import imageloading.ImageLoader
import imageloading.ImageRequest
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import org.robolectric.annotation.GraphicsMode

/**
 * The home list's rules, with the view model over the category repository and drops of the
 * test's own: the status rows, the update row, and the chip filter.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    private val lenses = Category.Tag("lenses", "Lenses")
    private val musicTag = Category.Tag("music", "Music")
    /**
     * Every drop shares this request; the image loader below does nothing, so the address is never
     * fetched.
     */
    private val image = ImageRequest(ImageData("http://127.0.0.1/image.png", 400, 400), isScheme = true, aspectRatio = 1f)
    private val lensDrop = available("lens-drop", lenses)
    private val musicDrop = available("music-drop", musicTag)
    /**
     * Three days ahead keeps this drop in the future whenever the test runs.
     */
    private val upcoming = Drop.UpcomingDrop("soon", "Soon", image, "", "", ZonedDateTime.now().plusDays(3), "3")

    /**
     * Drops built here differ only in their id, passed twice, and their single category.
     */
    private fun available(id: String, category: Category) =
        Drop.AvailableDrop(id, id, image, "", emptyList(), "", ZonedDateTime.now(), "1", listOf(category), null)

    /**
     * Records, in firing order, the header callbacks that do not lead back into the view model.
     */
    private val calls = mutableListOf<String>()
    private val repository = FakeDropsRepository()
    private val viewModel = AllDropsViewModel(CategoryDropRepository(repository, FeatureStore(1)))
    /**
     * Main.immediate keeps the collection on the main thread, so idling the main looper drains its
     * updates.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Built in showList, which runs before each test.
     */
    private lateinit var header: LanyardHeader

    @Before
    fun showList() {
        // A plain AppCompatActivity hosts the layout; no fragment is involved.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.all_drops_fragment, null)
        activity.setContentView(root)
        // Looks a child up by id and fails at once if the layout lacks it.
        fun <T : View> child(id: Int): T = ViewBindings.findChildViewById(root, id)!!
        // The constructor takes the views in a fixed order; root appears twice, first cast to
        // SwipeRefreshLayout and again among the children.
        val binding = AllDropsBinding(
            root as androidx.swiperefreshlayout.widget.SwipeRefreshLayout, child(R.id.drops), child(R.id.focus_me),
            child(R.id.header_image), child(R.id.lanyard_card), child(R.id.lanyard_container),
            child(R.id.lanyard_strap), child(R.id.live_logo_header), child(R.id.livestream_header),
            child(R.id.livestream_header_arrow_icon), child(R.id.livestream_header_bottom_space),
            child(R.id.livestream_header_icon), child(R.id.livestream_header_subtitle),
            child(R.id.livestream_header_title), child(R.id.logo), child(R.id.motion_layout), root,
            child(R.id.settings_icon), child(R.id.toolbar), child(R.id.upper_lines)
        )
        // Held at STARTED for the whole test; createUnsafe skips LifecycleRegistry's main-thread
        // check.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
            override val lifecycle: Lifecycle get() = registry
        }
        val images = object : ImageLoader {
            override fun load(view: LoadingImageView, request: ImageRequest) {}
            override fun clear(view: LoadingImageView) {}
        }
        // Hands the header a scroll listener that does nothing, whatever the items.
        val preloads = object : AdapterFactory {
            override fun create(items: List<*>) = object : RecyclerView.OnScrollListener() {}
        }
        // the callbacks the fragment passes, in its order
        header = LanyardHeader(
            binding, owner, images,
            { calls += "drop $it" }, { calls += "featured $it" }, { viewModel.refresh() },
            { calls += "store" }, { viewModel.allDropsState.value = it }, { calls += "live $it" },
            { calls += "settings" }, { viewModel.refresh() }, { viewModel.pendingCount = it }, preloads
        )
        // The collection lasts until stop cancels the scope.
        scope.launch { viewModel.displayInfo().collect(ListUpdateCollector(header)) }
        // Lets the fake's initial Idle state reach the list before each test.
        idle()
    }

    /**
     * Cancelling ends the collection so it does not outlive the test.
     */
    @After
    fun stop() = scope.cancel()

    /** Lets the list's diff (worked out on a background thread) land and the rows lay out. */
    private fun idle() = repeat(5) {
        // The sleep gives the background diff time to finish before the looper runs what it
        // posted; five rounds add up to about 100 ms of sleep and 250 ms of looper time.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * The adapter's rows as data, including those scrolled off screen.
     */
    private fun rows(): List<GalleryItem> = header.adapter.currentList

    /** The row views on screen whose layout is [layout], in list order. */
    private fun views(layout: Int): List<View> {
        val list = header.binding.drops
        // Only attached children are checked, so a row off screen is not found.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .filter { list.getChildViewHolder(it).itemViewType == layout }
    }

    /**
     * Non-null lookup; a missing id fails the test.
     */
    private fun <T : View> View.find(id: Int): T = findViewById(id)!!

    private fun View.text(id: Int) = find<TextView>(id).text.toString()

    @Test
    fun statusRowShowsLoadingThenErrorAndRetries() {
        // While the fake is still Idle, the loading status row is the only row.
        assertEquals(listOf(GalleryItem(R.layout.drop_loading_item, DropsRequestState(DropsRequestState.State.Loading))), rows())
        assertEquals(View.VISIBLE, views(R.layout.drop_loading_item).single().find<View>(R.id.loading_indicator).visibility)

        // An error with null data, the case of no cached drops.
        repository.state.value = Resource.Error(RuntimeException("offline"), null)
        idle()
        val error = views(R.layout.drop_loading_item).single()
        assertEquals("Something went wrong", error.text(R.id.title))
        assertEquals(error.context.getString(R.string.drops_request_error_body_no_data), error.text(R.id.body))
        assertEquals(View.GONE, error.find<View>(R.id.loading_indicator).visibility)

        // retry asks the repository again, and its drops replace the error row
        error.find<Button>(R.id.button).performClick()
        idle()
        // The retry click reaches the fake's refresh once; that publishes both drops, which follow
        // the filter row.
        assertEquals(1, repository.refreshes)
        assertEquals(listOf(R.layout.drop_filter_item, R.layout.drop_item, R.layout.drop_item), rows().map { it.layout })

        // a failed refresh keeps the drops under an error row that says so
        repository.state.value = Resource.Error(RuntimeException("offline"), repository.drops)
        idle()
        // hasCachedData is true because the error carries the drops; the four rows are the status
        // row, the filter row and the two drops.
        assertEquals(DropsRequestState(DropsRequestState.State.Error(hasCachedData = true)), rows().first().data)
        assertEquals(4, rows().size)
    }

    @Test
    fun dropNewerThanTheAppAddsTheUpdateRow() {
        // The incompatible drop is added after the two available ones.
        repository.state.value = Resource.Success(repository.drops + DropItem.IncompatibleDrop("future"))
        idle()
        assertEquals(DropsRequestState(DropsRequestState.State.UpdateRequired), rows().first().data)
        val update = views(R.layout.drop_loading_item).single()
        assertEquals("Update your app", update.text(R.id.title))
        update.find<Button>(R.id.button).performClick()
        // The update button only fires the store callback, so calls holds just "store".
        assertEquals(listOf("store"), calls)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun livestreamDropShowsItsBannerAndTheLiveLogo() {
        val live = LivestreamConfig("http://127.0.0.1/live", "Live now", null, "Watch", "Halftime", "Tonight")
        repository.state.value = Resource.Success(repository.drops + DropItem.LivestreamDrop("live", live, true))
        idle()
        // the motion scene leaves the visibility of the banner and the live logo to the code
        assertEquals(View.VISIBLE, header.binding.livestreamHeader.visibility)
        // The header title is the config's fifth argument.
        assertEquals("Halftime", header.binding.livestreamHeaderTitle.text.toString())
        assertEquals(View.VISIBLE, header.binding.liveLogoHeader.visibility)
        header.binding.livestreamHeader.performClick()
        // The banner click passes the config's first argument to the live callback.
        assertEquals(listOf("live http://127.0.0.1/live"), calls)
        // the row's logo stands out from the card it lies on
        val row = views(R.layout.livestream_item).single()
        // NATIVE graphics mode makes draw produce real pixels, so colours can be compared.
        val shot = Bitmap.createBitmap(row.width, row.height, Bitmap.Config.ARGB_8888)
        row.draw(Canvas(shot))
        val logo = row.find<View>(R.id.logo)
        val card = row.find<View>(R.id.card)
        // Each view's edges are relative to its parent and are used directly as coordinates in the
        // row's bitmap: a pixel two in from the card's bottom-right corner against the logo's
        // centre.
        assertNotEquals(shot.getPixel(card.right - 2, card.bottom - 2),
            shot.getPixel((logo.left + logo.right) / 2, (logo.top + logo.bottom) / 2))
    }

    @Test
    fun chipFiltersTheDropsByCategory() {
        // The upcoming drop comes first, ahead of the two available drops.
        repository.state.value = Resource.Success(listOf(upcoming) + repository.drops)
        idle()
        // the filter row goes after the upcoming drop, before the first available one
        assertEquals(
            listOf(R.layout.drop_item_upcoming, R.layout.drop_filter_item, R.layout.drop_item, R.layout.drop_item),
            rows().map { it.layout }
        )
        val chips = views(R.layout.drop_filter_item).single().find<ViewGroup>(R.id.chip_group)
        // single fails unless exactly one chip has the "music" tag.
        val music = (0 until chips.childCount).map { chips.getChildAt(it) }.filterIsInstance<FilterChip>()
            .single { it.tag == "music" }
        music.performClick()
        idle()

        // Row 1, since the upcoming drop is row 0; the chips are All and then each category in
        // drop order, with music selected.
        assertEquals(FilterChips(listOf(Category.All, lenses, musicTag), "music"), rows()[1].data)
        // The filter keeps the upcoming drop and removes the lens drop.
        assertEquals(listOf(upcoming, musicDrop), rows().filter { it.data is Drop }.map { it.data })
        assertTrue(music.isChecked)
        // The first analytics emission reports the music tag as the selected category.
        assertEquals(musicTag, runBlocking { viewModel.analyticsInfo().first() }.selectedCategory)

        // a drop row reports its id
        views(R.layout.drop_item).single().performClick()
        // Only one drop row is left, and its click reports that drop's id.
        assertEquals(listOf("drop music-drop"), calls)
    }

    /**
     * Inner, so it can use the test's drops.
     */
    private inner class FakeDropsRepository : DropsRepository {
        val drops = listOf<DropItem>(lensDrop, musicDrop)
        /**
         * Starts Idle, so every test begins with the loading row.
         */
        val state = MutableStateFlow<Resource<List<DropItem>>>(Resource.Idle)
        var refreshes = 0

        override fun refresh() {
            // Counts every call and always publishes both drops as a success.
            refreshes++
            state.value = Resource.Success(drops)
        }

        /**
         * These tests never observe a single drop; any call fails.
         */
        override fun observeDrop(id: String): StateFlow<Resource<DropItem>> = throw UnsupportedOperationException()

        /**
         * Always returns the same flow, so a test's writes reach the view model.
         */
        override fun observeDrops(): StateFlow<Resource<List<DropItem>>> = state
    }
}
