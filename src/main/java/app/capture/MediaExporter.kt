/*
 * Publishes a local media file to the shared media store and shares a file through the system
 * chooser. tryInsertToMediaStore first inserts a media store row for the file's type. It then
 * copies the file's bytes into that row on the IO dispatcher and makes the item visible, reporting
 * success as a boolean. tryShare wraps the file in a content uri, grants read access to it and
 * starts the chooser with a broadcast callback that carries the drop and component ids. The two
 * methods share only the context.
 */
package app.capture

import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.rendania.halftime.drops.detail.snap.result.ChooserCallback
import com.rendania.halftime.drops.detail.snap.result.MimeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.IOException

class MediaExporter(private val context: Context) {
    /**
     * This function inserts a file into the phone's media store
     * returns a boolean reflecting if a file was successfully inserted
     */
    @Suppress("ThrowsCount")
    suspend fun tryInsertToMediaStore(file: File, type: MimeType): Boolean {
        val values = ContentValues()

        values.put(MediaStore.MediaColumns.TITLE, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, type.mimeString)

        val outputUri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val folder = when (type) {
                MimeType.IMAGE -> "${Environment.DIRECTORY_PICTURES}/Acme"
                MimeType.VIDEO -> "${Environment.DIRECTORY_MOVIES}/Acme"
            }
            val mediaStoreUri = when (type) {
                MimeType.IMAGE -> MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                MimeType.VIDEO -> MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            }
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
            values.put(MediaStore.MediaColumns.IS_PENDING, 1)
            outputUri = context.contentResolver.insert(mediaStoreUri, values)
        } else {
            // Before Q, the row is inserted straight into the type's external collection, and the
            // scanner broadcast after the copy announces it.
            values.put(MediaStore.MediaColumns.MIME_TYPE, type.mimeString)
            val mediaStoreUri = when (type) {
                MimeType.IMAGE -> context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                MimeType.VIDEO -> context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            }
            outputUri = mediaStoreUri
        }

        // If the insert returned null, the copy is skipped and the method returns false without
        // reading the file.
        val exportedUri: Uri? = outputUri?.let {
            withContext(Dispatchers.IO) {
                try {
                    val contentResolver = context.contentResolver
                    contentResolver.openOutputStream(it).use { outputStream ->
                        // outputStream may be nullable
                        outputStream ?: throw IOException("No output stream for $it")

                        FileInputStream(file).use { inputStream ->
                            inputStream.copyTo(outputStream)
                        }

                        // Clearing the values first means the update writes only the pending flag,
                        // not the title and type again.
                        values.clear()
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Setting the pending flag back to 0 publishes the finished item to
                            // other apps.
                            values.put(MediaStore.Video.Media.IS_PENDING, 0)
                            contentResolver.update(it, values, null, null)
                        } else {
                            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, it))
                        }
                    }
                    return@withContext it
                } catch (e: IOException) {
                    Timber.d(e)
                    context.contentResolver.delete(it, null, null)
                    return@withContext null
                }
            }
        }

        // This is true only when a row was inserted and the copy completed without an IOException.
        return exportedUri != null
    }

    /**
     * Opens the share sheet for the file. The app picked there is reported to ChooserCallback,
     * with the drop and component ids.
     */
    fun tryShare(file: File, type: MimeType, dropId: String, componentId: String) {
        // The authority must match a FileProvider declared by the app, and the file must lie in
        // one of its configured paths, or getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "com.rendania.halftime.files", file)
        // setStream resets the stream list, so it holds only the uri of this file.
        val shareIntent = ShareCompat.IntentBuilder(context)
            .setType(type.mimeString)
            .setStream(uri)
            .intent
        // Setting the uri as the intent data lets FLAG_GRANT_READ_URI_PERMISSION give the chosen
        // app read access to it.
        shareIntent.setDataAndType(uri, type.mimeString)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser title is the raw literal for the type, not a looked-up string resource.
        val title = when (type) {
            MimeType.IMAGE -> "share_image"
            MimeType.VIDEO -> "share_video"
        }
        // Every share uses request code 0 and the same target class, so all shares map to one
        // PendingIntent whose extras are replaced. From API 31 on it must be mutable, so the
        // chooser can add the chosen component.
        val callback = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, ChooserCallback::class.java)
                .putExtra("dropId", dropId)
                .putExtra("componentId", componentId),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        context.startActivity(Intent.createChooser(shareIntent, title, callback.intentSender))
    }
}
