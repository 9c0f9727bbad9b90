/*
 * Holds a serialized relay of CoreEvent3 reports. On construction it registers a LensTaskFunction
 * callback with the core and sets up a lazily created reports stream.
 */
package app.lens2;

public final class LensReports implements Marker36 {
    public final Relay<CoreEvent3> reports = new Relay<>().serialized();
    public final LazyValue lazyState;

    public LensReports(Core core) {
        core.runOnCore((ExtensionCallback) new LensTaskFunction(this));
        this.lazyState = com.belrorix.camerakit.internal.MediaUtils.lazy(new ReportsStreamSupplier(this));
    }
}
