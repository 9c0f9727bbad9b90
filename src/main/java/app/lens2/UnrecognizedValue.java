/*
 * Stateless zero-arity Kotlin lambda singleton whose getValue2 always returns
 * NetworkType.UNRECOGNIZED_VALUE, usable wherever a ValueSupplier4 is expected.
 */
package app.lens2;

import com.belrorix.camerakit.internal.NetworkType;

public final class UnrecognizedValue extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public static final UnrecognizedValue INSTANCE = new UnrecognizedValue();

    public UnrecognizedValue() {
        super(0);
    }

    @Override
    public Object getValue2() {
        return NetworkType.UNRECOGNIZED_VALUE;
    }
}
