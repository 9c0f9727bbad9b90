/*
 * A single shared AbstractProtoAdapter instance, built with a null argument.
 */
package app.lens2;

public final class EmptyLensState extends AbstractProtoAdapter {
   public static final EmptyLensState INSTANCE = new EmptyLensState();

   public EmptyLensState() {
      super(null);
   }
}
