/*
 * Keeps a serialized input Relay and two holders built from ProviderFactory3 with selectors 0 and
 * 1, each given this instance. getInputs, getConsumer and consumer all return the value of the
 * selector-1 holder. getValue2 and getOutputs return the selector-0 holder's stream when enabled
 * yields true at the time of the call, and the raw relay otherwise. timeout, unit and scheduler
 * are only stored here.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.TimeUnit;

public final class TimedInputSource<I> implements ValueSupplier4, Pipeline {
   public final long timeout;
   public final TimeUnit unit;
   public final Scheduler scheduler;
   public final ValueSupplier4<Boolean> enabled;
   public final Relay<I> inputs;
   public final ValueHolder4 delayedInputs;
   public final ValueHolder4 outputs;

   public TimedInputSource(long timeout, TimeUnit unit, Scheduler scheduler, ValueSupplier4<Boolean> enabled) {
      this.timeout = timeout;
      this.unit = unit;
      this.scheduler = scheduler;
      this.enabled = enabled;
      // serialized() is applied once, so inputs holds the serialized relay rather than the plain
      // one.
      this.inputs = new Relay<I>().serialized();
      this.delayedInputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ProviderFactory3(this, 0));
      this.outputs = com.belrorix.camerakit.internal.MediaUtils.lazy(new ProviderFactory3(this, 1));
   }

   @Override
   public ValueConsumer<I> getInputs() {
      return (ValueConsumer)this.outputs.getValue();
   }

   @Override
   public Object getValue2() {
      Observable value;
      // enabled is read again on every call, so a later switch changes what new callers receive; a
      // stream fetched earlier is not replaced.
      if (this.enabled.getValue2()) {
         value = (Observable)this.delayedInputs.getValue();
         Intrinsics.checkNotNullExpressionValue(
            value, "{\n            delayedInputs\n        }"
         );
      } else {
         value = this.inputs;
      }

      return value;
   }

   // Called as getConsumer / consumer by the callers (ProcessorOutputs, FeatureStore): the inputs.
   public ValueConsumer<I> getConsumer() {
      return this.getInputs();
   }

   public ValueConsumer<I> consumer() {
      return this.getInputs();
   }

   // Pipeline's outputs: the inputs, delayed when enabled (what getValue2 hands back).
   @Override
   public Observable<I> getOutputs() {
      return (Observable<I>) this.getValue2();
   }
}
