package app.lens2;

public final class LazyHolder5 implements Action2 {

    public final w11 lazyValue;
    public final Core core;

    public LazyHolder5(final Core core) {
        this.core = core;
        lazyValue = com.belrorix.camerakit.internal.MediaUtils.lazyOf(kotlin.LazyThreadSafetyMode.PUBLICATION, new LazyHolder5Initializer(this));
    }
}
