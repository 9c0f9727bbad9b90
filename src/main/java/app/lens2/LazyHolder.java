package app.lens2;

import com.belrorix.camerakit.internal.c1_2;
import com.belrorix.camerakit.internal.z_2;

public final class LazyHolder {
    public final ValueHolder4 lazyValue;

    public LazyHolder() {
        this.lazyValue = c1_2.k(z_2.v);
    }
}
