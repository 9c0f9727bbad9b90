/*
 * Carousel list item that wraps one non-null CarouselItem3; equality, hash and text form all come
 * from that model alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ImageItem extends AbstractLensBase3 {
   public final CarouselItem3 model;

   public ImageItem(CarouselItem3 model) {
      super(null);
      // A null model fails here at construction instead of later in hashCode.
      Intrinsics.checkNotNullParameter(model, "model");
      this.model = model;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageItem)) {
         return false;
      } else {
         ImageItem item = (ImageItem)other;
         // areEqual treats two null models as equal and otherwise defers to the model's equals.
         return Intrinsics.areEqual(this.model, item.model);
      }
   }

   @Override
   public int hashCode() {
      // Same basis as equals, so equal items hash alike.
      return this.model.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.newBuilder("ImageItem(model=");
      builder.append(this.model);
      builder.append(')');
      return builder.toString();
   }
}
