/*
 * Event carrying the string id of a lens, with equality and hashing based on that id alone.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LensInitiatedEvent extends LensEvent2 {
   @NotNull
   public final String lensId;

   public LensInitiatedEvent(@NotNull String lensId) {
      super(null);
      // Rejects a null id up front, so equals, hashCode and toString never meet a null field.
      Intrinsics.checkNotNullParameter(lensId, "lensId");
      this.lensId = lensId;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LensInitiatedEvent)) {
         return false;
      } else {
         LensInitiatedEvent that = (LensInitiatedEvent)other;
         return Intrinsics.areEqual(this.lensId, that.lensId);
      }
   }

   @Override
   public int hashCode() {
      return this.lensId.hashCode();
   }

   @NotNull
   @Override
   public String toString() {
      // Prints under the label OnLensInitiated.
      StringBuilder builder = new StringBuilder("OnLensInitiated(lensId=");
      builder.append(this.lensId);
      builder.append(')');
      return builder.toString();
   }
}
