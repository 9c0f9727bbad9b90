// Missing from the first commit; AndroidProvider (its default kind) builds a Handler on the looper
// that a supplies, as a main-thread Handler provider; b is a debug flag and a() tells whether the
// caller runs on the main thread.
package com.belrorix.camerakit.internal;

import android.os.Looper;

import app.lens2.MainLooperProvider;
import app.lens2.ValueProvider;

public final class z5_2 {
    /** Supplies the main looper. */
    @SuppressWarnings("unchecked")
    public static final ValueProvider<Looper> a = new MainLooperProvider();

    /** Debug flag: when set, callers such as LensFileResolver refuse to run their disk work on the main thread. */
    public static boolean b;

    /** True when called on the main thread. */
    public static boolean a() {
        return app.core2.ImageSourceFactory.isMainThread();
    }

    private z5_2() {
    }
}
