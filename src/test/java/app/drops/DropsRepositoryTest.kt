/*
 * Checks the drop repositories against a local HTTP server. Before each test the server starts and
 * its URL is placed in a system property; after each test the server is closed and the property is
 * cleared. The `repository` helper builds the Moshi, Retrofit and listener chain that production
 * uses, with a drop format version the tests can change, and counts fetch start and finish
 * callbacks. Each test calls `refresh`, then waits on a `StateFlow` of `Resource` through
 * `settled` until it holds a success or an error. The tests cover sorting drops by kind and
 * category, the version check for incompatible drops, keeping old data when a refresh fails, and
 * looking up an unknown drop.
 */
package app.drops

import app.camera.DropsListener
import app.camera.ui.Category
import app.resource.Resource
import com.rendania.halftime.api.ZonedDateTimeAdapter
import com.rendania.halftime.drops.api.ComponentResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import dropapi.DropService
import dropserver.DropServer
import features.FeatureStore
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import mapping.ResponseMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import scheduling.DispatcherProvider

/** The drops repositories against the drops API's stand-in. */
@RunWith(RobolectricTestRunner::class)
class DropsRepositoryTest {
    private lateinit var server: DropServer
    /**
     * The listener in `repository` counts fetch starts here and finishes in `finished`;
     * `aFailedRefreshKeepsTheDropsLoadedBefore` checks both counts.
     */
    private var started = 0
    private var finished = 0

    @Before
    fun startServer() {
        server = DropServer.start()
        // `repository` later reads `FeatureStore(1).baseUrl`, which runs after this property is
        // set.
        System.setProperty(FeatureStore.BASE_URL, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.close()
        // Clearing the property keeps one test's server URL from carrying into the next test.
        System.clearProperty(FeatureStore.BASE_URL)
    }

    /** Wired as AppComponent wires it, with the drop format version it passes. */
    private fun repository(version: Int = 6): ProdDropRepository {
        // Components are picked by their "__component" field; any other value decodes to
        // `ComponentResponse.Empty`, which the first test expects to see dropped from the mapped
        // list.
        val moshi = Moshi.Builder()
            .add(ZonedDateTimeAdapter())
            .add(
                PolymorphicJsonAdapterFactory.of(ComponentResponse::class.java, "__component")
                    .withSubtype(ComponentResponse.Video::class.java, "drop-components.video")
                    .withSubtype(ComponentResponse.Text::class.java, "drop-components.text")
                    .withSubtype(ComponentResponse.Ar::class.java, "drop-components.ar-model")
                    .withSubtype(ComponentResponse.Gallery::class.java, "drop-components.gallery")
                    .withSubtype(ComponentResponse.TwitterPrizing::class.java, "drop-components.twitter-prize-component")
                    .withSubtype(ComponentResponse.Snap::class.java, "drop-components.snap")
                    .withSubtype(ComponentResponse.Livestream::class.java, "livestream.livestream")
                    .withSubtype(ComponentResponse.EventConfig::class.java, "livestream.event-config")
                    .withDefaultValue(ComponentResponse.Empty)
            )
            .build()
        val service = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .baseUrl(FeatureStore(1).baseUrl)
            .build()
            .create(DropService::class.java)
        val listener = object : DropsListener {
            override fun onFetchStarted() { started++ }
            override fun onFetchFinished() { finished++ }
        }
        // `version` goes to `ResponseMapper`; raising it from 98 to 99 is what changes drop "4"
        // from incompatible to available.
        return ProdDropRepository(listener, service, ResponseMapper(version), DispatcherProvider(2))
    }

    private fun <T> StateFlow<Resource<T>>.settled(): Resource<T> = runBlocking {
        // Skips any state that is neither success nor error and returns the first settled one; if
        // none arrives within 10 s, `withTimeout` throws and the test fails.
        withTimeout(10_000) { first { it is Resource.Success || it is Resource.Error } }
    }

    @Test
    fun fetchesTheDropsAndSortsThemIntoTheirKinds() {
        val drops = CategoryDropRepository(repository(), FeatureStore(1)).run {
            refresh()
            observeDrop("allDrops").settled().data!!
        }

        val available = drops.drops[1] as Drop.AvailableDrop
        // Drop "2" comes before drop "1", and index 0 is the upcoming drop.
        assertEquals(listOf("2", "1"), drops.drops.map { it.id })
        assertTrue(drops.drops[0] is Drop.UpcomingDrop)
        // The component of an unknown type is left out.
        assertEquals(
            listOf("101", "102", "103", "104", "105", "106"),
            available.components.map { it.id }
        )
        assertEquals(server.baseUrl() + "images/drop-1.png", available.thumbnail.image.url)
        assertEquals("Live now", drops.livestreamConfig!!.dayOfCardTitle)
        assertTrue(drops.useEventHero)
        assertTrue(drops.incompatibleDropPresent)
        assertEquals(listOf("Try it"), drops.featuredDrops.map { it.ctaText })
        assertEquals(
            listOf(Category.All, Category.Tag("lenses", "Lenses"), Category.Tag("music", "Music")),
            drops.categories
        )
        // Blank alt text of a giveaway's thumbnail falls back to the drop's description.
        val prize = available.components.filterIsInstance<DisplayInfo.TwitterPrizingDisplayInfo>().single()
        assertEquals("Try the halftime lens.", prize.thumbnailAltText)
    }

    @Test
    fun aCategoryKeepsItsTaggedDropsAndEveryUpcomingOne() {
        val repository = CategoryDropRepository(repository(), FeatureStore(1))
        repository.refresh()
        // Both drops show under "music" because it is drop "1"'s tag and drop "2" is upcoming.
        // Under "sports" only the upcoming drop "2" is left.
        assertEquals(listOf("2", "1"), repository.observeDrop("music").settled().data!!.drops.map { it.id })
        assertEquals(listOf("2"), repository.observeDrop("sports").settled().data!!.drops.map { it.id })
    }

    @Test
    fun aDropIsIncompatibleOnlyWhileTheAppIsOlderThanItNeeds() {
        // A separate repository for each version, so each one fetches and maps the same response
        // on its own.
        val old = repository(version = 98).apply { refresh() }
        assertTrue(old.observeDrop("4").settled().data is DropItem.IncompatibleDrop)
        val current = repository(version = 99).apply { refresh() }
        assertTrue(current.observeDrop("4").settled().data is Drop.AvailableDrop)
    }

    @Test
    fun aFailedRefreshKeepsTheDropsLoadedBefore() {
        val repository = repository().apply { refresh() }
        val loaded = repository.observeDrops().settled().data!!

        // With the server closed, the next refresh cannot reach it and must end in an error.
        server.close()
        repository.refresh()
        val failed = runBlocking {
            withTimeout(10_000) { repository.observeDrops().first { it is Resource.Error } }
        }

        // The error state still carries the drops from the earlier successful load.
        assertEquals(loaded, failed.data)
        // One start for each of the two refreshes.
        assertEquals(2, started)
        // The finish callback for the failed refresh can come after the error is published, so
        // this polls every 10 ms until both finishes are counted.
        runBlocking { withTimeout(10_000) { while (finished < 2) kotlinx.coroutines.delay(10) } }
    }

    @Test
    fun aDropMissingFromTheListIsAnErrorWithoutData() {
        val repository = repository().apply { refresh() }
        repository.observeDrops().settled()
        // `observeDrops` has already settled, so the per-drop flow is read directly; an unknown id
        // gives an error with no data.
        val missing = repository.observeDrop("nope").value
        assertTrue(missing is Resource.Error)
        assertNull(missing.data)
    }
}
