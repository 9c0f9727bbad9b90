package app.lens2;

public final class IntPairMapProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final IntPairMapProvider INSTANCE = new IntPairMapProvider();

    public IntPairMapProvider() {
        super(0);
    }

    @Override
    public final Object getValue2() {
        com.belrorix.camerakit.internal.y5_2.a_2 builder = com.belrorix.camerakit.internal.y5_2.a();
        builder.a(0, 2);
        builder.a(1, 8);
        builder.a(2, 13);
        builder.a(3, 6);
        builder.a(4, 4);
        builder.a(5, 5);
        builder.a(6, 16);
        builder.a(7, 18);
        return builder.b();
    }
}
