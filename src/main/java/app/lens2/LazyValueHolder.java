package app.lens2;

@Deprecated
public abstract class LazyValueHolder {
    public static final ValueProvider<ProvidedValue> LAZY_VALUE = com.belrorix.camerakit.internal.MediaUtils.makeSerializable(ServiceFactory.LEGAL);
}
