/*
 * Shared carousel item built with a null argument to BaseCarouselItem, exposed as instance.
 */
package app.lens2;

import org.jetbrains.annotations.NotNull;

public final class EmptyState6 extends BaseCarouselItem {
   @NotNull
   public static final EmptyState6 instance = new EmptyState6();

   public EmptyState6() {
      super(null);
   }
}
