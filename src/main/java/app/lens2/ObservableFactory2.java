/*
 * Builds a LazyServiceProvider from the registry, lens core and integer, hands it to
 * MediaUtils.lazy and returns the holder it gives back.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

public final class ObservableFactory2 {
    public static ValueHolder4 create(ComponentFactoryRegistry componentFactoryRegistry, LensCore lensCore, int i) {
        return MediaUtils.lazy(new LazyServiceProvider(componentFactoryRegistry, lensCore, i));
    }
}
