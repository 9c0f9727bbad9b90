package app.lens2;

import kotlin.LazyKt;

public final class ObservableFactory2 {
    public static ValueHolder4 create(ComponentFactoryRegistry componentFactoryRegistry, LensCore lensCore, int i) {
        return LazyKt.lazy(new LazyServiceProvider(componentFactoryRegistry, lensCore, i));
    }
}
