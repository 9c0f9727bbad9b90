/*
 * A headless fragment that runs runtime-permission requests and passes each result to waiting
 * callbacks. Callbacks are grouped by request code in pendingCallbacks. The first caller for a
 * code starts the system request, and later callers with the same code only join its list. Each
 * caller gets a Closeable that removes its callback from that list on the main thread. When the
 * result arrives, the list is taken out of the map and every remaining callback receives the same
 * permission-to-granted map.
 */
package app.permission

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Ref
import java.io.Closeable

internal class PermissionFragment : Fragment() {

    private val pendingCallbacks = mutableMapOf<Int, MutableList<(Map<String, Boolean>) -> Unit>>()

    fun requestPermissionsWithCallback(
        requestCode: Int,
        callback: (Map<String, Boolean>) -> Unit,
        vararg permissions: String
    ): Closeable {

        // Holds whichever list this callback ends up in. The returned handle shares it, so close()
        // removes the callback from the right list whichever branch ran.
        val callbacks = Ref.ObjectRef<MutableList<(Map<String, Boolean>) -> Unit>?>()

        //  A pending request with the same code only gets the callback added.
        val currentCallbacks = pendingCallbacks[requestCode]
        callbacks.element = currentCallbacks

        currentCallbacks?.add(callback)
            ?: run {

                val newCallbacks = mutableListOf(callback)
                callbacks.element = newCallbacks

                pendingCallbacks[requestCode] = newCallbacks
                // Reached only for a code with nothing pending. A later caller that joins this
                // code does not trigger another request, and its permissions argument is ignored.
                requestPermissions(permissions, requestCode)
            }

        return CallbackHandle(callbacks = callbacks, callback = callback)
    }

    private class CallbackHandle(
        private val callbacks: Ref.ObjectRef<MutableList<(Map<String, Boolean>) -> Unit>?>,
        private val callback: (Map<String, Boolean>) -> Unit
    ) : Closeable {
        override fun close() {

            // List changes are kept on the main thread, where results are delivered. From any
            // other thread, the removal is posted rather than done immediately.
            if (Looper.myLooper() != Looper.getMainLooper()) {

                val handler = Handler(Looper.getMainLooper())

                val result = Ref.ObjectRef<Closeable>()
                result.element = NoOpHandle.get()

                handler.post(
                    RemoveCallbackTask(
                        result = result,
                        callbacks = callbacks,
                        callback = callback
                    )
                )

            } else {

                // If the result has already arrived, the list was cleared and this removal has no
                // effect.
                callbacks.element?.remove(callback)
            }
        }

        private class RemoveCallbackTask(
            private val result: Ref.ObjectRef<Closeable>,
            private val callbacks: Ref.ObjectRef<MutableList<(Map<String, Boolean>) -> Unit>?>,
            private val callback: (Map<String, Boolean>) -> Unit
        ) : Runnable {
            override fun run() {
                callbacks.element?.remove(callback)
                result.element = NoOpHandle.get()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, and so pendingCallbacks, across configuration changes of the host
        // activity.
        retainInstance = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

        // Pairs each permission with whether its grant code equals PERMISSION_GRANTED. For
        // example, [CAMERA, RECORD_AUDIO] with [0, -1] gives {CAMERA=true, RECORD_AUDIO=false}. A
        // repeated name keeps its last entry.
        val result = grantResults
            .mapIndexed { index, grantResult ->

                val permission = permissions[index]

                permission to (grantResult == PackageManager.PERMISSION_GRANTED)
            }
            .toMap()

        // Removed before the callbacks run, so a callback that requests again with the same code
        // starts a new request instead of joining this finished one.
        val callbacks = pendingCallbacks.remove(requestCode)

        // Iterates over a copy, so a callback that closes a handle cannot change the list while it
        // is being traversed.
        callbacks?.toList()?.forEach { it(result) }
        // Emptied so that handles closed later find nothing to remove.
        callbacks?.clear()
    }
}
