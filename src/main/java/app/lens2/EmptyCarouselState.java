/*
 * A single shared AbstractBase9 instance, built with a null argument.
 */
package app.lens2;

public final class EmptyCarouselState extends AbstractBase9 {
   public static final EmptyCarouselState INSTANCE = new EmptyCarouselState();

   public EmptyCarouselState() {
      super(null);
   }
}
