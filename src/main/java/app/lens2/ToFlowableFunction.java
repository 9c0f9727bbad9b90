package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ToFlowableFunction extends RenderableLambda implements ExtensionCallback {

    public static final ToFlowableFunction INSTANCE = new ToFlowableFunction();

    public ToFlowableFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ValueSource editableSource = (EditableSource) o;
        Intrinsics.checkNotNullParameter(editableSource, "");
        return ((EventStream) editableSource.getValue2()).toFlowable();
    }
}
