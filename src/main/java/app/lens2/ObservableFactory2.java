package app.lens2;

public final class ObservableFactory2 {
    public static ValueHolder4 create(ComponentFactoryRegistry componentFactoryRegistry, LensCore lensCore, int i) {
        return com.belrorix.camerakit.internal.c1_2.k(new LazyServiceProvider(componentFactoryRegistry, lensCore, i));
    }
}
