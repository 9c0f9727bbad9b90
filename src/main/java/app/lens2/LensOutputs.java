/*
 * Processor stage whose inputs feed a serialized Relay. Its outputs stream is created lazily, on
 * the first getOutputs call, by a ResourceTask built with this stage.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.Observable;

import app.lens2.Relay;

public final class LensOutputs implements ProcessorStage {
    public final NotificationListener source;

    public final Relay<BaseCarrier> subject;

    public final ValueHolder4 outputs;

    @Override
    public ValueConsumer<BaseCarrier> getInputs() {
        // Each call creates a new EventForwarder over the same subject, so every input feeds one
        // relay.
        return new EventForwarder(this.subject, 1);
    }

    public LensOutputs(NotificationListener notificationListener) {
        source = notificationListener;
        this.subject = new Relay<BaseCarrier>().serialized();
        outputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ResourceTask(this));
    }

    @Override
    public Observable<ExtensionBase> getOutputs() {
        Object object = outputs.getValue();
        Intrinsics.checkNotNullExpressionValue(object, "<get-outputs>(...)");
        return (Observable) object;
    }
}
