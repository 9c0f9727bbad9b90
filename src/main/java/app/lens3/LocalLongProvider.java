/*
 * Supplies the local config holder's long value through the shared INSTANCE as a boxed Long, with
 * no narrowing applied.
 */
package app.lens3;

import app.lens2.TypedKey;
import config.LocalConfigHolder;

public final class LocalLongProvider implements ValueSupplier {

    public static final LocalLongProvider INSTANCE = new LocalLongProvider();

    @Override
    public Object readValue() {
        TypedKey<Long> key = KeyConstants.INT_SLOT;
        return LocalConfigHolder.INSTANCE.get().longValue();
    }
}
