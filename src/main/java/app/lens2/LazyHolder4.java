/*
 * Holds a LensCore and a lazily built value. cachedValue starts at EmptyRegistry.INSTANCE, and the
 * lazy value is requested in PUBLICATION mode with a MultiTask bound to this holder.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

public final class LazyHolder4 implements LensResultFunction {
    public volatile Marker5 cachedValue;
    public final LensCore source;
    public final ValueHolder4 lazyValue;

    public LazyHolder4(LensCore source) {
        Marker5 empty;
        this.source = source;
        empty = EmptyRegistry.INSTANCE;
        this.cachedValue = empty;
        this.lazyValue = MediaUtils.lazyOf(kotlin.LazyThreadSafetyMode.PUBLICATION, new MultiTask(this));
    }
}
