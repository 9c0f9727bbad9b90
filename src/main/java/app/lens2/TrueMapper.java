package app.lens2;

import app.lens2.k42;

/**
 * Maps every event to {@code true}.
 */
public final class TrueMapper<T, R> implements IoFunction {

    public static final TrueMapper INSTANCE = new TrueMapper<>();

    @Override
    public Object apply(Object obj) {
        // The cast throws ClassCastException for any input that is not a NoOpEvent.
        k42.j((NoOpEvent) obj, "it");
        return Boolean.TRUE;
    }
}
