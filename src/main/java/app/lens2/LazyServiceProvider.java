/*
 * Supplier that, on each getValue2 call, asks a ComponentFactoryRegistry to create one component
 * class for the stored LensCore. The class is chosen by the int given at construction: 0 to 24
 * each map to a fixed class, and any other value falls through to Placeholder5. The registry and
 * the resolver go to create together on every call, and this object keeps no created instance
 * itself.
 */
package app.lens2;

public final class LazyServiceProvider extends RenderableLambda implements ValueSupplier4 {
    public final int type;
    /**
     * Registry that builds the requested class; the resolver is handed to it with every request.
     */
    public final ComponentFactoryRegistry container;
    public final LensCore resolver;

    /**
     * The third argument becomes type, and callers depend on its numbering, so inserting or
     * reordering cases changes which class every existing caller gets.
     */
    public LazyServiceProvider(ComponentFactoryRegistry componentFactoryRegistry, LensCore lensCore, int i) {
        super(0);
        this.type = i;
        this.container = componentFactoryRegistry;
        this.resolver = lensCore;
    }

    // The type picks which component class is created
    @Override
    public Object getValue2() {
        // Example: type 12 creates a VolumeSource and type 24 a Marker13, while type 25 or -1 gets
        // Placeholder5. Each cast throws ClassCastException if the registry returns an object of
        // another class.
        switch (this.type) {
            case 0:
                return (MarkerInterfaceB) this.container.create(MarkerInterfaceB.class, this.resolver);
            case 1:
                return (Transformer4) this.container.create(Transformer4.class, this.resolver);
            case 2:
                return (LensMarker13) this.container.create(LensMarker13.class, this.resolver);
            case 3:
                return (CaptureSession) this.container.create(CaptureSession.class, this.resolver);
            case 4:
                return (LensViewModel) this.container.create(LensViewModel.class, this.resolver);
            case 5:
                return (Marker39) this.container.create(Marker39.class, this.resolver);
            case 6:
                return (EmptyMarker4) this.container.create(EmptyMarker4.class, this.resolver);
            case 7:
                return (Marker31) this.container.create(Marker31.class, this.resolver);
            case 8:
                return (SyncMarker) this.container.create(SyncMarker.class, this.resolver);
            case 9:
                return (FetchCallback) this.container.create(FetchCallback.class, this.resolver);
            case 10:
                return (ResultConsumer2) this.container.create(ResultConsumer2.class, this.resolver);
            case 11:
                return (Marker36) this.container.create(Marker36.class, this.resolver);
            case 12:
                return (VolumeSource) this.container.create(VolumeSource.class, this.resolver);
            case 13:
                return (LensResultFunction) this.container.create(LensResultFunction.class, this.resolver);
            case 14:
                return (Token) this.container.create(Token.class, this.resolver);
            case 15:
                return (CameraRollSource) this.container.create(CameraRollSource.class, this.resolver);
            case 16:
                return (ConfigListener2) this.container.create(ConfigListener2.class, this.resolver);
            case 17:
                return (LensMarker12) this.container.create(LensMarker12.class, this.resolver);
            case 18:
                return (ListingHandler) this.container.create(ListingHandler.class, this.resolver);
            case 19:
                return (EventProcessor) this.container.create(EventProcessor.class, this.resolver);
            case 20:
                return (Marker20) this.container.create(Marker20.class, this.resolver);
            case 21:
                return (Marker18) this.container.create(Marker18.class, this.resolver);
            case 22:
                return (LensMarker10) this.container.create(LensMarker10.class, this.resolver);
            case 23:
                return (Tag7) this.container.create(Tag7.class, this.resolver);
            case 24:
                return (Marker13) this.container.create(Marker13.class, this.resolver);
            // A new case added here as 25 would take that number away from the Placeholder5
            // fallback.
            default:
                return (Placeholder5) this.container.create(Placeholder5.class, this.resolver);
        }
    }
}
