/*
 * Callable entry point that asks for a set of runtime permissions and reports a
 * permission-to-granted map to the callback. If every permission is already granted, it answers at
 * once. Otherwise it derives a request code from the set and sends the request through the shared
 * headless PermissionFragment of an AppCompatActivity. Fragment work runs on the main thread, so
 * calls from other threads post a RequestTask and return immediately. The returned Closeable
 * withdraws the callback.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.lens2.CloseableResource
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat
import java.io.Closeable

internal object PermissionRequester :
    (Context, Set<String>, (Map<String, Boolean>) -> Unit) -> Closeable {

    /**
     * Fragment tag, so every request from the same activity reuses the one fragment found under
     * it.
     */
    private const val PERMISSION_REQUESTER_FRAGMENT_NAME = "HeadlessFragmentPermissionRequester"

    override fun invoke(
        context: Context,
        permissions: Set<String>,
        callback: (Map<String, Boolean>) -> Unit
    ): Closeable {

        // The filtered list is used only for this check. When anything is missing, the whole set
        // is requested below, including permissions already granted.
        val deniedPermissions = permissions.filter { permission ->
            ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
        }

        if (deniedPermissions.isEmpty()) {
            // Calls back synchronously on the caller's thread with every permission mapped to
            // true. There is nothing to cancel, so the shared no-op handle is returned.
            callback(permissions.map { it to true }.toMap())
            return NoOpHandle.get()
        }

        val permissionArray = permissions.toTypedArray()
        // Fragment request codes must fit in the lower 16 bits, so the content hash is masked to
        // 0..65535. The same permissions in the same iteration order always give the same code,
        // and so share one pending request.
        val requestCode = permissionArray.contentHashCode() and 0xFFFF

        return if (Looper.myLooper() != Looper.getMainLooper()) {

            val handler = Handler(Looper.getMainLooper())

            val result = Ref.ObjectRef<Closeable>()
            // Stays the no-op handle until the posted task runs and stores the fragment's handle
            // here.
            result.element = NoOpHandle.get()

            val requestTask = RequestTask(
                result = result,
                context = context,
                requestCode = requestCode,
                callback = callback,
                permissions = permissionArray
            )

            handler.post(requestTask)

            // Built from the handler, the posted task and the result holder, which RequestTask
            // fills later on the main thread.
            CloseableResource<Any>(
                handler,
                requestTask,
                result
            )

        } else {

            // Any context other than an AppCompatActivity makes this call throw, since only that
            // type provides supportFragmentManager here.
            if (context !is AppCompatActivity) {
                throw IllegalArgumentException(
                    "Only AppCompatActivity based Context is supported but got: $context"
                )
            }

            val fragmentManager = context.supportFragmentManager
            var fragment = fragmentManager
                .findFragmentByTag(PERMISSION_REQUESTER_FRAGMENT_NAME) as PermissionFragment?
            if (fragment == null) {
                fragment = PermissionFragment()
                fragmentManager.beginTransaction()
                    .add(fragment, PERMISSION_REQUESTER_FRAGMENT_NAME)
                    .commitNow()
            }

            fragment.requestPermissionsWithCallback(
                requestCode = requestCode,
                callback = callback,
                permissions = *permissionArray
            )
        }
    }

    /**
     * Main-thread part of an off-thread call. It repeats the activity check and fragment lookup,
     * then publishes the fragment's handle into the shared result holder.
     */
    private class RequestTask(
        private val result: Ref.ObjectRef<Closeable>,
        private val context: Context,
        private val requestCode: Int,
        private val callback: (Map<String, Boolean>) -> Unit,
        private val permissions: Array<String>
    ) : Runnable {
        override fun run() {

            // Checked only when the task runs, so a wrong context throws on the main thread rather
            // than to the original caller.
            if (context !is AppCompatActivity) {
                throw IllegalArgumentException(
                    "Only AppCompatActivity based Context is supported but got: $context"
                )
            }

            val fragmentManager = context.supportFragmentManager
            var fragment = fragmentManager
                .findFragmentByTag(PERMISSION_REQUESTER_FRAGMENT_NAME) as PermissionFragment?
            if (fragment == null) {
                fragment = PermissionFragment()
                fragmentManager.beginTransaction()
                    .add(fragment, PERMISSION_REQUESTER_FRAGMENT_NAME)
                    .commitNow()
            }

            val handle = fragment.requestPermissionsWithCallback(
                requestCode = requestCode,
                callback = callback,
                permissions = *permissions
            )

            result.element = handle
        }
    }
}
