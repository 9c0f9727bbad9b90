/*
 * A LensState subtype with no fields or behaviour of its own, shared through INSTANCE.
 */
package app.lens2;

public final class UnspecifiedLens extends LensState {
   public static final UnspecifiedLens INSTANCE = new UnspecifiedLens();

   public UnspecifiedLens() {
      super(null);
   }
}
