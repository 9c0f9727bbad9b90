package app.lens2;

import com.belrorix.camerakit.internal.j6_2;

public final class UnrecognizedValue extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final UnrecognizedValue INSTANCE = new UnrecognizedValue();

    public UnrecognizedValue() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return j6_2.UNRECOGNIZED_VALUE;
    }
}
