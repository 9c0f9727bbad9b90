/*
 * Singleton signal source; getSignal calls CodecUtils.emptyFlowable, then returns the shared empty
 * consumer.
 */
package app.lens2;

public final class EmptySource implements SignalSource {
   public static final EmptySource INSTANCE = new EmptySource();

   @Override
   public ValueConsumer<Signal> getSignal() {
      CodecUtils.emptyFlowable(this);
      return EmptyValueConsumer.INSTANCE;
   }
}
