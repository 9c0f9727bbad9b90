/*
 * Singleton LensEvent2 built by passing null to the superclass constructor.
 */
package app.lens2;

public final class NullSink extends LensEvent2 {
   public static final NullSink INSTANCE = new NullSink();

   public NullSink() {
      super(null);
   }
}
