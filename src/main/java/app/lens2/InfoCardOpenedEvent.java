/*
 * Value event recording that the info card for one lens was opened. Its equality, hashing and text
 * all depend solely on the lens id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class InfoCardOpenedEvent extends BaseAccessor {

   public final LensId lensId;

   public InfoCardOpenedEvent(LensId lensId) {
      super(null);
      Intrinsics.checkNotNullParameter(lensId, "lensId");
      this.lensId = lensId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InfoCardOpenedEvent)) {
         return false;
      } else {
         InfoCardOpenedEvent event = (InfoCardOpenedEvent)other;
         return Intrinsics.areEqual(this.lensId, event.lensId);
      }
   }

   @Override
   public int hashCode() {
      // This hashes lensId.value rather than lensId, so equal ids must also have equal value
      // fields for hashCode to stay consistent with equals.
      return this.lensId.value.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InfoCardOpened(lensId=");
      builder.append(this.lensId);
      builder.append(')');
      return builder.toString();
   }
}
