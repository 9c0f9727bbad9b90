/*
 * Carousel state holding one ValueSupplier result. Its equality, hash and text form all depend
 * only on that field, which may be null.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class CarouselInProgress extends AbstractOptions {

   public final ValueSupplier carouselResult;

   public CarouselInProgress(ValueSupplier carouselResult) {
      super(null);
      this.carouselResult = carouselResult;
   }

   @Override
   public String toString() {
      return "InProgress(carouselResult=" + this.carouselResult + ')';
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CarouselInProgress)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.carouselResult, ((CarouselInProgress) other).carouselResult);
      }
   }

   @Override
   public int hashCode() {
      // A null result hashes to 0, which matches equals, since areEqual treats two nulls as equal.
      return this.carouselResult == null ? 0 : this.carouselResult.hashCode();
   }
}
