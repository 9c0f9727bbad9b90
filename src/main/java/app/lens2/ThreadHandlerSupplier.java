package app.lens2;

public final class ThreadHandlerSupplier extends TypedBinding implements ValueSupplier4 {
    public static final ThreadHandlerSupplier INSTANCE = new ThreadHandlerSupplier();

    public ThreadHandlerSupplier() {
        super(0, com.belrorix.camerakit.internal.z5_2.class, "", "", 0);
    }

    @Override
    public Object getValue2() {
        return com.belrorix.camerakit.internal.z5_2.a();
    }
}
