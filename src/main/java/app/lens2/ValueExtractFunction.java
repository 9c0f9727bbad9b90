/*
 * Shared function object that casts its argument to Lens2, rejects null, and returns
 * lens.descriptor.label.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ValueExtractFunction extends RenderableLambda implements ExtensionCallback {
    public static final ValueExtractFunction INSTANCE = new ValueExtractFunction();

    @Override
    public Object invoke(Object value) {
        // An argument of any other type throws ClassCastException here.
        Lens2 lens = (Lens2) value;
        Intrinsics.checkNotNullParameter(lens, "");
        return lens.descriptor.label;
    }

    public ValueExtractFunction() {
        super(1);
    }
}
