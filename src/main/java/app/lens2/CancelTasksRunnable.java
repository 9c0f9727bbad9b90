/*
 * Settles a hedged call on the one stream to keep. It gives every other stream a cancelled status
 * and cancels the pending timeout and retry futures. It then removes the call from the channel's
 * stream registry. If the registry becomes empty under its lock, the stored shutdown status is
 * taken and the transport is shut down with it after the lock is released.
 */
package app.lens2;

import io.grpc.Status;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Future;

public class CancelTasksRunnable implements Runnable {
    public final HedgingCall owner;

    public final Collection others;

    public final Future retryFuture;

    public final StreamState2 keep;

    public final Future timeoutFuture;

    public CancelTasksRunnable(HedgingCall owner, Collection others, StreamState2 keep, Future timeoutFuture, Future retryFuture) {
        this.owner = owner;
        this.others = others;
        this.keep = keep;
        this.timeoutFuture = timeoutFuture;
        this.retryFuture = retryFuture;
    }


    @Override
    public void run() {
        Iterator iterator = others.iterator();
        while (iterator.hasNext()) {
            StreamState2 t = (StreamState2) iterator.next();
            // Identity comparison: only the exact kept instance is spared.
            if (t != keep)
                t.pending.setSource(HedgingCall.CANCELLED_STATUS);
        }
        Future future = timeoutFuture;
        // Either future may be null and is then skipped; cancel(false) does not interrupt a task
        // that is already running.
        if (future != null) future.cancel(false);
        future = retryFuture;
        if (future != null) future.cancel(false);

        // Requires owner to be a ChannelRetryStream, otherwise the cast throws.
        ChannelRetryStream stream = (ChannelRetryStream) owner;
        ChannelImpl.StreamRegistry registry = stream.provider.outer.streamRegistry;
        Status status = null;
        synchronized (registry.lock) {
            registry.streams.remove(stream);
            if (registry.streams.isEmpty()) {
                // Only the removal that empties the set reads the shutdown status and swaps in a
                // fresh set; if no status was stored, status stays null and no shutdown follows.
                status = registry.shutdownStatus;
                registry.streams = new HashSet();
            }
        }

        // The shutdown call runs outside the synchronized block, so transport code never executes
        // while registry.lock is held.
        if (status != null) {
            registry.outer.transport.shutdown(status);
        }
    }
}
