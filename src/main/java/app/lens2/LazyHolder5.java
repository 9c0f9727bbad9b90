package app.lens2;

public final class LazyHolder5 implements Action2 {

    public final w11 lazyValue;
    public final Core core;

    public LazyHolder5(final Core core) {
        this.core = core;
        lazyValue = com.belrorix.camerakit.internal.c1_2.j(com.belrorix.camerakit.internal.n3_2.PUBLICATION, new LazyHolder5Initializer(this));
    }
}
