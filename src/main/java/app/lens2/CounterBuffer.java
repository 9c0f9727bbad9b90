package app.lens2;

import com.belrorix.camerakit.internal.g1_2;

/**
 * Holds a mutable long amount; the superclass is built with argument 1.
 */
public final class CounterBuffer extends g1_2 {
    public long amount;

    public CounterBuffer() {
        super(1);
    }
}
