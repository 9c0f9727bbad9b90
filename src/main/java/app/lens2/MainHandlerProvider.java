package app.lens2;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final MainHandlerProvider instance = new MainHandlerProvider();

    @Override
    public Object getValue2() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider() {
        super(0);
    }
}
