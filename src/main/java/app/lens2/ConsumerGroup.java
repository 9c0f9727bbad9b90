/*
 * Holds an array of consumers and fans byte-count events out to them. advance treats every
 * consumer as a HedgingCall.BufferTracker and charges newly consumed bytes against a per-call
 * limit and a channel-wide limit. Once either limit is passed, the tracker's state is marked and
 * the call is committed, and the commit runnable runs outside the lock.
 */
package app.lens2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsumerGroup {

    public static final ConsumerGroup EMPTY = new ConsumerGroup(new EmptyBase2[0]);

    public final EmptyBase2[] consumers;

    public final AtomicBoolean disposed;

    /**
     * Only null-checks each consumer; the byte count is not used here.
     */
    public void onBytes(final long p1) {

        final EmptyBase2[] consumers = this.consumers;

        for (int n = consumers.length, i = 0; i < n; ++i) {

            final EmptyBase2 a = consumers[i];

            Objects.requireNonNull(a);
        }

    }

    public void advance(final long lng) {

        final EmptyBase2[] consumers = this.consumers;

        for (int n = consumers.length, i = 0; i < n; ++i) {

            final HedgingCall.BufferTracker tracker = (HedgingCall.BufferTracker) consumers[i];

            // Cheap unlocked check, repeated under the lock because another thread may commit in
            // between.
            if (tracker.outer.callState.committedStream == null) {

                Runnable runnable = null;

                final Object lock = tracker.outer.lock;

                synchronized (lock) {

                    if (tracker.outer.callState.committedStream != null) {
                        continue;
                    }

                    final StreamState2 state = tracker.state;

                    if (state.endStream) {
                        continue;
                    }

                    final long consumed = tracker.bytesConsumed + lng;

                    tracker.bytesConsumed = consumed;

                    final HedgingCall outer = tracker.outer;

                    final long used = outer.bufferUsed;

                    // Only bytes beyond the call's high-water mark are charged: with bufferUsed
                    // 100 and consumed 150, 50 is added to the channel total and bufferUsed
                    // becomes 150.
                    if (consumed <= used) {
                        continue;
                    }

                    // Passing the per-call limit marks the state without charging the channel
                    // tracker.
                    if (consumed > outer.perCallLimit) {

                        state.headersReceived = true;
                    } else {

                        final long total = outer.channelBufferTracker.bytesUsed.addAndGet(consumed - used);

                        tracker.outer.bufferUsed = tracker.bytesConsumed;

                        if (total > tracker.outer.channelLimit) {

                            tracker.state.headersReceived = true;
                        }
                    }

                    final StreamState2 current = tracker.state;

                    if (current.headersReceived) {

                        runnable = tracker.outer.commit(current);
                    }
                }

                // Runs after the synchronized block ends, so the commit work does not hold the
                // lock.
                if (runnable != null) {

                    runnable.run();
                }
            }
        }
    }

    public ConsumerGroup(final EmptyBase2[] array) {

        this.consumers = array;

        this.disposed = new AtomicBoolean(false);
    }
}
