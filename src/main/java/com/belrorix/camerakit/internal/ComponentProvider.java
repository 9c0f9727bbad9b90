// Missing from the first commit; needed by CameraComponent, which makes its three shared suppliers with
// new ComponentProvider<>(self, id) and keeps each in a javax.inject.Provider field: the hide signal
// (hideSignalSupplier, id 0, for the carousel and lens carousel modules), the LazyProvider2 (id 1) and the
// LazyComponentBase (id 2), the last two wrapped in ComponentProvider2 as lazy modules. get() returns the
// CameraComponent getter of that id: the switching provider of a generated component, as
// NetworkStatusSwitchingProvider is DependencyContainer's. The tree's app.lens2.ComponentProvider is an
// unrelated class (a render pass supplier), so CameraComponent imports this one. It stays out with
// CameraComponent (build/excluded.txt).
package com.belrorix.camerakit.internal;

import app.lens2.CameraComponent;

/**
 * Provides CameraComponent's cached value of one id each time it is asked; the component builds it
 * once.
 */
public final class ComponentProvider<T> implements javax.inject.Provider<T> {

    public final CameraComponent component;
    public final int id;

    public ComponentProvider(CameraComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        switch (id) {
            case 0:
                return (T) component.getHideSignal();
            case 1:
                return (T) component.getLazyProvider();
            case 2:
                return (T) component.getLazyComponent();
            default:
                throw new AssertionError(id);
        }
    }
}
