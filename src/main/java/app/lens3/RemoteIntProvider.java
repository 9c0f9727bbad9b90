/*
 * Supplies the remote config holder's long value narrowed to an int, which keeps only the low 32
 * bits, so 4294967297 becomes 1.
 */
package app.lens3;

import app.lens2.TypedKey;
import config.RemoteConfigHolder;

public final class RemoteIntProvider implements ValueSupplier {

    public static final RemoteIntProvider INSTANCE = new RemoteIntProvider();

    @Override
    public Object readValue() {
        TypedKey<Long> key = KeyConstants.INT_SLOT;
        return (int) RemoteConfigHolder.INSTANCE.get().longValue();
    }
}
