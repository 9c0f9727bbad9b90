/*
 * Pipeline stage whose inputs feed a serialized Relay of BaseDescriptor values and whose outputs
 * come from an Observable made lazily through MediaUtils.lazy by a ResourceTask given this
 * instance.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.MediaUtils;

public final class StreamOutputs implements LensResultListener {
    public final Observable<Boolean> enabled;
    public final Observable<String> label;
    public final Marker43 source;
    public final Relay<BaseDescriptor> cache;
    public final ValueSupplier4<com.belrorix.camerakit.internal.g5_2> provider;
    public final ValueHolder4 outputs;

    public StreamOutputs(Observable<Boolean> enabled, Marker43 source, Observable<String> label, ValueSupplier4<com.belrorix.camerakit.internal.g5_2> provider) {
        this.enabled = enabled;
        this.source = source;
        this.label = label;
        this.provider = provider;
        this.cache = new Relay<BaseDescriptor>().serialized();
        this.outputs = MediaUtils.lazy(new ResourceTask(this));
    }

    @Override
    public ValueConsumer<BaseDescriptor> getInputs() {
        // Each call wraps the same cache in a new SwitchingConsumer2 with code 28.
        return new SwitchingConsumer2(this.cache, 28);
    }

    @Override
    public Observable<AbstractOptions2> getOutputs() {
        Object value = this.outputs.getValue();
        // Throws if the lazily made value is null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
