package app.lens2;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4, TaskSource {
    public static final MainHandlerProvider instance = new MainHandlerProvider();
    /** The same instance, under the name DefaultLensesComponent reads it by. */
    public static final MainHandlerProvider INSTANCE = instance;

    @Override
    public Object getValue2() {
        return new Handler(Looper.getMainLooper());
    }

    /** As a TaskSource (DispatchCallback's kind 14 asks it for the handler display changes run on). */
    @Override
    public Object invoke() {
        return getValue2();
    }

    public MainHandlerProvider() {
        super(0);
    }
}
