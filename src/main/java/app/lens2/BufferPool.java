/*
 * Keeps a lock-free, per-thread striped pool of reusable byte segments. Each bucket is an
 * AtomicReference to a singly linked stack of free segments, and the head's limit field holds that
 * bucket's total pooled bytes. take swaps EMPTY_BUFFER in as a busy marker, pops the head and puts
 * the rest back. recycle pushes with one compareAndSet and simply drops the segment when the
 * bucket is busy, full or contended.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReference;

public final class BufferPool {

    public static final BufferPool INSTANCE = new BufferPool();
    public static final BufferSegment EMPTY_BUFFER;
    public static final int STRIPE_COUNT;
    public static final AtomicReference<BufferSegment>[] buckets;

    static {
        EMPTY_BUFFER = new BufferSegment(new byte[0], 0, 0, false, false);
        // Rounds 2×CPUs−1 down to a power of two so that a bit mask can pick a bucket: 4 CPUs give
        // 7 and then 4 buckets, and 1 CPU gives a single bucket.
        int highestOneBit = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);
        STRIPE_COUNT = highestOneBit;
        AtomicReference[] atomicRefs = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicRefs[i] = new AtomicReference<>();
        }
        buckets = atomicRefs;
    }

    public static final void recycle(BufferSegment bufferSegment) {
        // A segment still linked to neighbours is rejected with IllegalArgumentException before it
        // can enter a stack.
        if (!(bufferSegment.next == null && bufferSegment.prev == null)) throw new IllegalArgumentException("Failed requirement.".toString());
        if (bufferSegment.shared) {
            return;
        }
        AtomicReference<BufferSegment> partition = INSTANCE.bucketForThread();
        BufferSegment observedPartition = partition.get();
        // EMPTY_BUFFER marks a bucket that is being taken from right now.
        if (observedPartition == EMPTY_BUFFER) {
            return;
        }
        int firstLimit = observedPartition != null ? observedPartition.limit : 0;
        // A bucket holds at most 65536 bytes of pooled segments.
        if (firstLimit >= 65536) return;
        bufferSegment.next = observedPartition;
        bufferSegment.pos = 0;
        // The new head records the pool size: with one segment pooled (head limit 8192) it gets
        // 16384, so a bucket stops growing after eight pushes.
        bufferSegment.limit = firstLimit + 8192;
        // On a lost race the segment is dropped, not retried, and its link is cleared so it stays
        // unlinked.
        if (!partition.compareAndSet(observedPartition, bufferSegment)) {
            bufferSegment.next = null;
        }
    }

    public static final BufferSegment take() {
        AtomicReference<BufferSegment> partition = INSTANCE.bucketForThread();
        BufferSegment segment = EMPTY_BUFFER;
        BufferSegment observedPartition = partition.getAndSet(segment);
        if (observedPartition == segment) {
            return new BufferSegment();
        }
        if (observedPartition != null) {
            partition.set(observedPartition.next);
            observedPartition.next = null;
            // limit held the pool byte count, so it is zeroed before the segment is handed out.
            observedPartition.limit = 0;
            return observedPartition;
        }
        partition.set(null);
        return new BufferSegment();
    }

    public final AtomicReference<BufferSegment> bucketForThread() {
        Thread currentThread = Thread.currentThread();
        Intrinsics.checkNotNullExpressionValue((Object) currentThread, "Thread.currentThread()");
        int index = (int) (currentThread.getId() & STRIPE_COUNT - 1L);
        return (AtomicReference<BufferSegment>) (AtomicReference) buckets[index];
    }
}
