package app.lens2;

public final class SizeTableProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final SizeTableProvider INSTANCE = new SizeTableProvider();

    @Override
    public Object getValue2() {
        com.belrorix.camerakit.internal.y5_2.a_2 builder = com.belrorix.camerakit.internal.y5_2.a();
        builder.a(0, new IntPair(2, 2));
        builder.a(1, new IntPair(1, 1));
        builder.a(2, new IntPair(5, 5));
        builder.a(3, new IntPair(5, 1));
        builder.a(4, new IntPair(5, 5));
        builder.a(5, new IntPair(5, 7));
        builder.a(6, new IntPair(9, 9));
        builder.a(7, new IntPair(9, 10));
        builder.a(8, new IntPair(4, 5));
        builder.a(9, new IntPair(8, 9));
        return builder.b();
    }

    public SizeTableProvider() {
        super(0);
    }
}
