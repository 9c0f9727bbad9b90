/*
 * Supplies a value chosen by variant: 0 gives the system default ProxySelector, 1 a new Stopwatch
 * on each call, and any other variant a new Handler built on each call.
 */
package app.lens2;

import android.os.Handler;

import java.net.ProxySelector;

public class AndroidProvider implements ValueProvider {
    public final int variant;

    public AndroidProvider(int i) {
        this.variant = i;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                return ProxySelector.getDefault();
            case 1:
                return new Stopwatch();
            default:
                return new Handler(com.belrorix.camerakit.internal.z5_2.a.get());
        }
    }
}
