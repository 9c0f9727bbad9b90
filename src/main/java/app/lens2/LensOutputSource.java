/*
 * Takes inputs through a serialized relay wrapped in a consumer, and exposes outputs through a
 * lazily created observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensOutputSource implements LensMapper2 {
    public final Relay<AbstractBindingBase> outputsSubject = new Relay<AbstractBindingBase>().serialized();
    public final ValueConsumer<AbstractBindingBase> outputsStream = new SwitchingConsumer2(this.outputsSubject, 20);
    /**
     * Declared after the relay fields, so they are already set when the ResourceTask, given this,
     * runs on the first getValue.
     */
    public final ValueHolder4 outputsLazy = com.belrorix.camerakit.internal.MediaUtils.lazy(new ResourceTask(this));

    @Override
    public ValueConsumer<AbstractBindingBase> getInputs() {
        return outputsStream;
    }

    @Override
    public Observable<BaseHolder3> getOutputs() {
        Object value = this.outputsLazy.getValue();
        // Throws if the lazy value is null; the cast expects an Observable.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
