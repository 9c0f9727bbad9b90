package app.lens2;

import kotlin.jvm.internal.Intrinsics;

// OutputsSource here is the interface OutputsSource implements, FrameSink; its outputs are the lens
// core's config events (AbstractComponent, which the first commit named BaseStyle).
public final class OutputsProvider2 implements FrameSink {

    public final Observable<ServiceProvider2> inputs;
    public final ValueHolder4 outputs;

    public OutputsProvider2(Observable<ServiceProvider2> inputs) {
        this.inputs = inputs;
        this.outputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ComponentTask(this));
    }

    @Override
    public Observable<AbstractComponent> getOutputs() {
        Object value = outputs.getValue();
        // The value is checked, labelled with the getter name, before the unchecked cast to
        // Observable.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
