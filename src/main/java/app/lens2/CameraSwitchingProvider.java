/*
 * Supplies one of a CameraComponent's values, chosen by the index fixed at construction: 0 the
 * hide signal, 1 the carousel source, 2 the device state source, each fetched from the component
 * on every get call.
 */
package app.lens2;

/** A CameraComponent's provider of slot `index` (ProviderFactory2's kind 0, moved out with its lines). */
public final class CameraSwitchingProvider<T> implements Supplier<T> {

    public final Object target;
    public final int index;

    @Override
    public final T get() {
        switch (this.index) {
            case 0:
                return (T) ((CameraComponent) this.target).getHideSignal();
            case 1:
                return (T) ((CameraComponent) this.target).getCarouselSource();
            case 2:
                return (T) ((CameraComponent) this.target).getDeviceStateSource();
            default:
                // The constructor accepts any index, so an index outside 0–2 only fails here, at
                // the first get.
                throw new AssertionError(this.index);
        }
    }

    public CameraSwitchingProvider(CameraComponent component, int index) {
        this.target = component;
        this.index = index;
    }
}
