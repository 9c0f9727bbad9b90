/*
 * Shared supplier that creates a new Handler on the main looper each time getValue2 is called.
 */
package app.lens2;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerSupplier extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final MainHandlerSupplier INSTANCE = new MainHandlerSupplier();

    public MainHandlerSupplier() {
        super(0);
    }

    @Override
    public final Object getValue2() {
        return new Handler(Looper.getMainLooper());
    }
}
