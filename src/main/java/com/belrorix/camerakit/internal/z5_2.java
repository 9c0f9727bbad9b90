// Missing from the first commit; AndroidProvider (its default kind) builds a Handler on the looper
// that a supplies, as a main-thread Handler provider.
package com.belrorix.camerakit.internal;

import android.os.Looper;

import app.lens2.MainLooperProvider;
import app.lens2.ValueProvider;

public final class z5_2 {
    /** Supplies the main looper. */
    @SuppressWarnings("unchecked")
    public static final ValueProvider<Looper> a = new MainLooperProvider();

    private z5_2() {
    }
}
