package app.lens2;

import com.belrorix.camerakit.internal.LazyMode;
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
        this.lazyValue = MediaUtils.createByMode(LazyMode.PUBLICATION, new MultiTask(this));
    }
}
