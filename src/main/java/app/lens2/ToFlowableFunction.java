/*
 * Singleton one-argument function that takes an EditableSource and turns the Observable2 from its
 * getValue2 into a Flowable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ToFlowableFunction extends RenderableLambda implements ExtensionCallback {

    public static final ToFlowableFunction INSTANCE = new ToFlowableFunction();

    public ToFlowableFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // An argument of any other type makes this cast throw ClassCastException.
        ValueSupplier4 editableSource = (EditableSource) o;
        Intrinsics.checkNotNullParameter(editableSource, "");
        return ((Observable2) editableSource.getValue2()).toFlowable();
    }
}
