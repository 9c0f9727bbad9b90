/*
 * Immutable state for a lens showing a list of carousel items, together with loading and
 * gallery-pick flags. Equality and hashing cover all four fields in the same order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.drops.ListHashing;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImagesState extends BaseState {
   @NotNull
   public final LensId lensId;
   @NotNull
   public final List<CarouselItem3> items;
   public final boolean isLoading;
   public final boolean pickFromGalleryEnabled;

   public ImagesState(@NotNull LensId lensId, @NotNull List<CarouselItem3> items, boolean isLoading, boolean pickFromGalleryEnabled) {
      super(null);
      // Only lensId is null-checked here; items is stored as given.
      Intrinsics.checkNotNullParameter(lensId, "lensId");
      this.lensId = lensId;
      this.items = items;
      this.isLoading = isLoading;
      this.pickFromGalleryEnabled = pickFromGalleryEnabled;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImagesState)) {
         return false;
      } else {
         ImagesState that = (ImagesState)other;
         if (!Intrinsics.areEqual(this.lensId, that.lensId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
         } else if (this.isLoading != that.isLoading) {
            return false;
         } else {
            return this.pickFromGalleryEnabled == that.pickFromGalleryEnabled;
         }
      }
   }

   @Override
   public int hashCode() {
      // Starts from the hash of lensId.value rather than lensId.hashCode(), then folds in the
      // items list and both flags, multiplying by 31 between steps.
      int result = this.lensId.value.hashCode() * 31;
      result = ListHashing.combine(this.items, result, 31);
      // A true flag adds 1. With result 100 and isLoading true this gives (100+1)*31 = 3131, and
      // pickFromGalleryEnabled adds its 0 or 1 at the end.
      result = (result + (this.isLoading ? 1 : 0)) * 31;
      return result + (this.pickFromGalleryEnabled ? 1 : 0);
   }

   @NotNull
   @Override
   public String toString() {
      // Prints under the label WithImages.
      StringBuilder builder = new StringBuilder("WithImages(lensId=");
      builder.append(this.lensId);
      builder.append(", items=");
      builder.append(this.items);
      builder.append(", isLoading=");
      builder.append(this.isLoading);
      builder.append(", pickFromGalleryEnabled=");
      builder.append(this.pickFromGalleryEnabled);
      builder.append(')');
      return builder.toString();
   }
}
