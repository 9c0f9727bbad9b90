/*
 * Bounded ring queue of non-null elements for one producer and one consumer, backed by the atomic
 * array itself. The producer and the consumer each advance their own AtomicLong index. A slot
 * holding null counts as free, so offer and poll judge fullness and emptiness from slot contents
 * rather than by comparing indices.
 */
package app.lens2;

import com.belrorix.camerakit.internal.v_2;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscRingQueue<E> extends AtomicReferenceArray<E> implements PollableQueue<E> {
    public static final Integer MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int mask;
    public final AtomicLong producerIndex = new AtomicLong();
    public long producerLimit;
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int lookAheadStep;

    public SpscRingQueue(int i) {
        super(v_2.a(i));
        // The & mask wrap assumes length() is a power of two: with length 8, mask is 7 and index 9
        // maps to slot 1.
        this.mask = length() - 1;
        // A quarter of the requested capacity, capped by MAX_LOOKAHEAD_STEP: capacity 64 gives a
        // step of 16.
        this.lookAheadStep = Math.min(i / 4, MAX_LOOKAHEAD_STEP.intValue());
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public boolean offer(E e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        int mask = this.mask;
        long index = this.producerIndex.get();
        int offset = ((int) index) & mask;
        // Probe a slot further ahead so the free-slot check is not needed on every offer.
        if (index >= this.producerLimit) {
            long lookAhead = index + this.lookAheadStep;
            if (get(mask & ((int) lookAhead)) == null) {
                this.producerLimit = lookAhead;
            } else if (get(offset) != null) {
                return false;
            }
        }
        lazySet(offset, e);
        this.producerIndex.lazySet(index + 1);
        return true;
    }

    @Override
    public E poll() {
        long index = this.consumerIndex.get();
        int offset = ((int) index) & this.mask;
        E e = get(offset);
        if (e == null) {
            return null;
        }
        // The index advances before the slot is cleared; clearing the slot is what lets offer
        // reuse it.
        this.consumerIndex.lazySet(index + 1);
        lazySet(offset, null);
        return e;
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }
}
