package app.lens2;

import android.os.Handler;
import android.os.Looper;

/**
 * Provides a handler bound to the calling thread's looper, or to the main looper
 * when the calling thread has none.
 *
 * @see Handler
 */
public final class MainThreadHandlerProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {

    public static final MainThreadHandlerProvider INSTANCE = new MainThreadHandlerProvider();

    public MainThreadHandlerProvider() {
        super(0);
    }

    @Override
    public Object getValue2() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }

        return new Handler(looper);
    }
}
