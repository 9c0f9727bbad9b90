/*
 * Holds one value that MediaUtils.lazy wraps around z_2.v when the holder is created.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.z_2;

public final class LazyHolder {
    public final ValueHolder4 lazyValue;

    public LazyHolder() {
        this.lazyValue = MediaUtils.lazy(z_2.v);
    }
}
