/*
 * Checks how `MediaExporter` copies a cached file into the media store. The first test uses
 * Robolectric's recording content resolver: one insert into the primary external video collection
 * with an MP4 MIME type and a relative path under Movies, then one update that clears the pending
 * flag. The second test registers a provider whose inserted items have no file to open. It checks
 * that the export reports failure and deletes the row it had just inserted.
 */
package app.capture

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.rendania.halftime.drops.detail.snap.result.MimeType
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaExporterTest {
    @Test
    fun aVideoGoesToMoviesAsMp4AndStopsPending() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // A 16-byte file of zeros is enough to give the exporter something to copy.
        val file = File(context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(16)) }

        assertTrue(MediaExporter(context).tryInsertToMediaStore(file, MimeType.VIDEO))

        val resolver = shadowOf(context.contentResolver)
        // `single()` also checks that exactly one insert was made.
        val insert = resolver.insertStatements.single()
        assertEquals(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), insert.uri)
        assertEquals("video/mp4", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Movies/Acme", insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The single update sets `IS_PENDING` back to 0, which publishes the item once its bytes
        // are written.
        assertEquals(0, resolver.updateStatements.single().contentValues.getAsInteger(MediaStore.MediaColumns.IS_PENDING))
    }

    /** A media store whose new items give no output stream. */
    class NoStreamMediaStore : ContentProvider() {
        /**
         * Records each URI passed to `delete`, so the test can check which row was removed.
         */
        val deleted = mutableListOf<Uri>()
        override fun onCreate() = true
        /**
         * Every insert returns the collection URI with "1" appended, so the test knows the item
         * URI in advance.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "1")
        /**
         * Returning null gives the exporter no stream to write to.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
            deleted += uri
            return 1
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    @Test
    fun anItemWithNoOutputStreamIsNotSavedAndIsRemoved() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Registering under `MediaStore.AUTHORITY` sends the exporter's media store calls to this
        // provider.
        val store = Robolectric.buildContentProvider(NoStreamMediaStore::class.java).create(MediaStore.AUTHORITY).get()
        val file = File(context.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(16)) }

        assertFalse(MediaExporter(context).tryInsertToMediaStore(file, MimeType.IMAGE))
        // The images collection plus "1" is the row this provider handed back from insert, so the
        // failed item was removed.
        assertEquals(listOf(Uri.withAppendedPath(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), "1")), store.deleted)
    }
}
