/*
 * Holds one MulticastProcessor, created and started in the constructor, together with an output
 * value kept in a ValueHolder4 from MediaUtils.lazy. getInputs wraps that processor in a new
 * ConsumerAdapter4 on every call, and getOutputs reads the holder each time.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

public final class ResultsSource implements MediaTransform {
    public final SchedulerHook host;
    public final DurationConverter config;
    public final MulticastProcessor<BaseProvider> subject;
    public final ValueHolder4 outputs;

    public ResultsSource(SchedulerHook host, DurationConverter config) {
        this.host = host;
        this.config = config;

        // The first commit made it with Supplier.D() then a bare app.state.F(): MulticastProcessor's create() and
        // start() (uu2 in ConsumerAdapter4 and StateHolder2).
        MulticastProcessor<BaseProvider> e = MulticastProcessor.create();
        e.start();
        subject = e;
        // ResourceTask receives this only after host, config and subject are assigned, so those
        // fields are already set whenever it reads them.
        ValueHolder4 o = MediaUtils.lazy(new ResourceTask(this));
        outputs = o;
    }

        @Override
    public ValueConsumer<BaseProvider> getInputs() {
        return new ConsumerAdapter4(subject, 0);
    }

        @Override
    public Observable<ThrowawayBase> getOutputs() {
        Object value = outputs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        // This is an unchecked cast: only the Observable type is checked at runtime, not its
        // element type.
        return (Observable<ThrowawayBase>) value;
    }
}
