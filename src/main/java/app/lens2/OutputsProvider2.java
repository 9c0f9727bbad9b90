package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class OutputsProvider2 implements OutputsSource {

    public final Observable<ServiceProvider2> inputs;
    public final ValueHolder4 outputs;

    public OutputsProvider2(Observable<ServiceProvider2> inputs) {
        this.inputs = inputs;
        this.outputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }

    @Override
    public Observable<BaseStyle> getOutputs() {
        Object value = outputs.getValue();
        // The value is checked, labelled with the getter name, before the unchecked cast to
        // EventStream.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (EventStream) value;
    }
}
