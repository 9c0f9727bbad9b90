package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensOutputSource implements LensMapper2 {
    public final Relay<OutputRequest> outputsSubject = new Relay<OutputRequest>().serialized();
    public final ValueConsumer<OutputRequest> outputsStream = new SwitchingConsumer2(this.outputsSubject, 20);
    public final ValueHolder4 outputsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ResourceTask(this));

    @Override
    public ValueConsumer<OutputRequest> inputs() {
        return outputsStream;
    }

    @Override
    public Observable<BaseHolder3> outputs() {
        Object value = this.outputsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
