package app.lens2;

@Deprecated
public abstract class LazyValueHolder {
    /**
     * The single static ValueProvider here is built by makeSerializable from ServiceFactory.LEGAL.
     */
    public static final ValueProvider<Marker16> LAZY_VALUE = com.belrorix.camerakit.internal.MediaUtils.makeSerializable(ServiceFactory.LEGAL);
}
