/*
 * Reports channels that were garbage collected without being shut down. Each holder weakly tracks
 * its owner, sits in a shared registry map and is enqueued on a shared reference queue once the
 * owner is collected. Every new holder drains that queue through cleanQueue. Drained holders leave
 * the registry, and each one whose cleared flag was never set is logged and counted as an orphan.
 */
package app.lens2;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

/**
 * Tracks a ClearingReference so that a channel dropped without being shut down is logged
 * (gRPC's ManagedChannelOrphanWrapper.ManagedChannelReference).
 */
public final class ReferenceHolder extends WeakReference<ClearingReference> {
    public final ReferenceQueue<ClearingReference> queue;
    public final ConcurrentMap<ReferenceHolder, ReferenceHolder> registry;
    public final String target;
    public final SoftReference<CopyableState> channel;
    public final AtomicBoolean cleared = new AtomicBoolean();

    public ReferenceHolder(ClearingReference owner, CopyableState channel, ReferenceQueue<ClearingReference> queue, ConcurrentMap<ReferenceHolder, ReferenceHolder> registry) {
        super(owner, queue);
        this.channel = new SoftReference<>(channel);
        // The name is captured now because the channel is held only softly and may be gone by the
        // time the orphan message is logged.
        this.target = channel.toString();
        this.queue = queue;
        this.registry = registry;
        // The registry keeps the holder itself strongly reachable; a reference object that is
        // collected before its referent is never enqueued, so its orphan would go unreported.
        registry.put(this, this);
        // Creating a holder sweeps the holders already enqueued for earlier owners, so orphans are
        // reported as later channels are made.
        cleanQueue(queue);
    }

    @Override
    public void clear() {
        super.clear();
        registry.remove(this);
        channel.clear();
    }

    /** Clears what the queue holds, logging each channel that was collected before its shutdown. */
    public static int cleanQueue(ReferenceQueue<ClearingReference> queue) {
        int orphans = 0;
        ReferenceHolder ref;
        while ((ref = (ReferenceHolder) queue.poll()) != null) {
            // clear() drops the holder from the registry, so the map does not keep growing with
            // dead entries.
            ref.clear();
            if (!ref.cleared.get()) {
                orphans++;
                ClearingReference.logger.log(Level.SEVERE, "*~*~*~ Previous channel {0} was garbage collected without being shut down!", ref.target);
            }
        }
        return orphans;
    }
}
