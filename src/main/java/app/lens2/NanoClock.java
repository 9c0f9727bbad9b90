/*
 * Zero-argument supplier that returns System.nanoTime, boxed as a Long, on each call; the shared
 * INSTANCE serves all callers.
 */
package app.lens2;

public final class NanoClock extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {

    public static final NanoClock INSTANCE = new NanoClock();

    public NanoClock() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return System.nanoTime();
    }
}
