/*
 * Event handler set up with a duration, time unit and scheduler provider. Inputs pass through the
 * SwitchingConsumer2 from getInputs into a serialized Relay. getOutputs returns the Observable
 * held by a lazy holder built from a ResourceTask over this instance.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

import java.util.concurrent.TimeUnit;

public final class TimedTrigger implements EventHandler {
    public final long duration;
    public final TimeUnit durationUnit;
    public final SchedulerProvider2 clock;
    public final Relay<AbstractFactory> subject;
    public final ValueConsumer<AbstractFactory> events;
    public final ValueHolder4 outputsLazy;

    public TimedTrigger(long duration, TimeUnit durationUnit, SchedulerProvider2 clock) {
        Intrinsics.checkNotNullParameter(durationUnit, "durationUnit");
        this.duration = duration;
        this.durationUnit = durationUnit;
        this.clock = clock;
        this.subject = new Relay<AbstractFactory>().serialized();
        this.events = new SwitchingConsumer2(this.subject, 27);
        this.outputsLazy = MediaUtils.lazy(new ResourceTask(this));
    }

    @Override // app.lens2.EventHandler
    public Observable<BaseFrame> getOutputs() {
        // The cast expects the holder to yield an Observable, and the null check fails with the
        // getter's name if it yields null.
        Object value = this.outputsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }

    @Override // app.lens2.EventHandler
    public ValueConsumer<AbstractFactory> getInputs() {
        return this.events;
    }
}
