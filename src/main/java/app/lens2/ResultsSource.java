package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

public final class ResultsSource implements MediaTransform {
    public final SchedulerHook host;
    public final DurationConverter config;
    public final Relay<BaseProvider> subject;
    public final ValueHolder4 outputs;

    public ResultsSource(SchedulerHook host, DurationConverter config) {
        this.host = host;
        this.config = config;

        // The first commit made it with Supplier.D() then a bare app.state.F(), names found nowhere; read as the
        // serialized relay the other pipelines make (ConsumerAdapter4 feeds a Relay).
        Relay<BaseProvider> e = new Relay<BaseProvider>().serialized();
        subject = e;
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
        return (Observable<ThrowawayBase>) value;
    }
}
