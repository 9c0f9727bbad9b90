/*
 * Holds a shared empty consumer and combines several consumers into one EventConsumer over the
 * given array.
 */
package app.lens2;

public final class LensStreams {
   public static final LensStreams INSTANCE = null;
   public static final ValueConsumer<Object> EMPTY_STREAM = DispatchConsumer3.variant4;

   public static final ValueConsumer combine(ValueConsumer... streams) {
      return new EventConsumer(streams);
   }
}
