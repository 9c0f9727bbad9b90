/*
 * Supplies the remote config holder's alternate long value narrowed to an int; the cast keeps the
 * low 32 bits, so 4294967298 becomes 2.
 */
package app.lens3;

import app.lens2.TypedKey;
import config.RemoteConfigHolder;

public final class RemoteIntProviderAlt implements ValueSupplier {

    public static final RemoteIntProviderAlt INSTANCE = new RemoteIntProviderAlt();

    @Override
    public Object readValue() {
        TypedKey<Long> key = KeyConstants.INT_SLOT;
        return (int) RemoteConfigHolder.INSTANCE.get().altLongValue();
    }
}
