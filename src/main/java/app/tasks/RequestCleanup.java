/*
 * A completion listener that runs once a request's task finishes, whether it succeeded or failed.
 * It removes the request's key from the shared pending map and cancels that request's timeout.
 */
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.ScheduledFuture;

public final class RequestCleanup implements OnCompleteListener {
    public final PendingRequests pendingRequests;
    public final String key;
    public final ScheduledFuture timeout;

    public RequestCleanup(PendingRequests pendingRequests, String key, ScheduledFuture timeout) {
        this.pendingRequests = pendingRequests;
        this.key = key;
        this.timeout = timeout;
    }

    // Drops the finished request and cancels its timeout.
    @Override
    public final void onComplete(Task task) {
        PendingRequests pendingRequests = this.pendingRequests;
        String key = this.key;
        ScheduledFuture timeout = this.timeout;
        // Locking the map itself keeps this removal from interleaving with other code that locks
        // it.
        synchronized (pendingRequests.requests) {
            pendingRequests.requests.remove(key);
        }
        // With false, a timeout already running is not interrupted.
        timeout.cancel(false);
    }
}
