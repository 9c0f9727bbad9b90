package app.lens2;

import app.lens2.jw;
import app.lens2.oj3;

public final class FlagSupplier extends jw implements oj3 {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public Object g() {
        final com.belrorix.camerakit.internal.y5_2.a_2 builder = com.belrorix.camerakit.internal.y5_2.a();
        builder.a(1, 1);
        builder.a(2, 2);
        builder.a(4096, 2);
        builder.a(8192, 2);
        return builder.b();
    }

    public FlagSupplier() {
        super(0);
    }
}
