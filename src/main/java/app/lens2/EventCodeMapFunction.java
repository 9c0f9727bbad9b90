package app.lens2;

public final class EventCodeMapFunction extends RenderableLambda implements ValueSupplier4 {
    public static final EventCodeMapFunction INSTANCE = new EventCodeMapFunction();

    @Override
    public Object getValue2() {
        com.belrorix.camerakit.internal.y5_2.a_2 builder = com.belrorix.camerakit.internal.y5_2.a();
        builder.a(1, 10);
        Integer key2 = 2;
        Integer value11 = 11;
        builder.a(key2, value11);
        builder.a(4, value11);
        builder.a(8, 12);
        builder.a(16, 13);
        Integer key32 = 32;
        builder.a(key32, 20);
        builder.a(64, 21);
        builder.a(128, 22);
        builder.a(256, 30);
        builder.a(512, 31);
        builder.a(1024, key32);
        builder.a(2048, 40);
        builder.a(4096, 41);
        builder.a(8192, 42);
        builder.a(16384, 50);
        builder.a(32768, 51);
        builder.a(65536, 52);
        return builder.b();
    }

    public EventCodeMapFunction() {
        super(0);
    }
}
