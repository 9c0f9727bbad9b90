/*
 * GrowableByteBuffer built with the argument 1, adding a mutable long amount field.
 */
package app.lens2;

import app.lens2.ParameterBase;

public final class CounterBuffer extends com.belrorix.camerakit.internal.GrowableByteBuffer {
    public long amount;

    public CounterBuffer() {
        super(1);
    }
}
