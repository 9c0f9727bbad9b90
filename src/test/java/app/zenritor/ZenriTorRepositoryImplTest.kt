/*
 * Feeds one drop's Resource through a stub DropsRepository into
 * ZenriTorRepositoryImpl.observeDetail. It then checks both the detail flow's Resource and the
 * first DisplayState that ScreenStateFlow makes from it. The stub answers observeDrop with one
 * MutableStateFlow, so setting that flow's value drives every step. The stub's observeDrops
 * throws, so the test fails if the detail path calls it.
 */
package app.zenritor

import app.drops.Drop
import app.drops.DropItem
import app.drops.DropsRepository
import app.resource.Resource
import imageloading.ImageData
import imageloading.ImageRequest
import java.io.IOException
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which drops the detail shows: available ones, keeping their state; others leave the screen. */
class ZenriTorRepositoryImplTest {
    private val drop = MutableStateFlow<Resource<DropItem>>(Resource.Idle)
    private val detail = ZenriTorRepositoryImpl(object : DropsRepository {
        override fun refresh() {}
        override fun observeDrop(id: String) = drop
        override fun observeDrops() = throw UnsupportedOperationException()
    }).observeDetail("1")
    private val available = Drop.AvailableDrop(
        "1", "Halftime Lens", ImageRequest(ImageData("http://127.0.0.1/1.png", 16, 16), true, 1f), "",
        emptyList(), "", ZonedDateTime.now(), "01", emptyList(), null
    )

    /**
     * first() returns as soon as ScreenStateFlow emits, so each call reflects the drop value set
     * just before it.
     */
    private fun screen() = runBlocking { ScreenStateFlow(detail).first() }

    @Test
    fun availableDropsShowAndOtherDropsHideTheScreen() {
        // Not loaded yet: the loading row.
        assertEquals(DisplayState.Visible(ZenriTorDisplayInfo(null)), screen())

        drop.value = Resource.Loading(available)
        assertTrue(detail.value is Resource.Loading)
        assertEquals(DisplayState.Visible(ZenriTorDisplayInfo(available)), screen())

        // The error still carries the available drop, and the screen is expected to keep showing
        // that drop.
        drop.value = Resource.Error(IOException(), available)
        assertEquals(DisplayState.Visible(ZenriTorDisplayInfo(available)), screen())

        // A livestream drop is not an AvailableDrop. The detail is expected to turn this Success
        // into an Error, and the screen then hides.
        drop.value = Resource.Success(DropItem.LivestreamDrop("1", null, false))
        assertTrue(detail.value is Resource.Error)
        assertEquals(DisplayState.Hidden, screen())
    }
}
