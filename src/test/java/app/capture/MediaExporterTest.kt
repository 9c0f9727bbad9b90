package app.capture

import android.content.Context
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.rendania.halftime.drops.detail.snap.result.MimeType
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaExporterTest {
    @Test
    fun aVideoGoesToMoviesAsMp4AndStopsPending() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val file = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }

        assertTrue(MediaExporter(context).tryInsertToMediaStore(file, MimeType.VIDEO))

        val resolver = shadowOf(context.contentResolver)
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), insert.uri)
        assertEquals("video/mp4", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Movies/Acme", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
    }
}
