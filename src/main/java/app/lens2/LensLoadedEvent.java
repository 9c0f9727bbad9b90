/*
 * Event for a loaded lens that carries its id and load time, with value equality over both.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensLoadedEvent extends LensEvent2 {
   public final String lensId;
   public final long loadTime;

   public LensLoadedEvent(String lensId, long loadTime) {
      super(null);
      this.lensId = lensId;
      this.loadTime = loadTime;
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.newBuilder("OnLensLoaded(lensId=");
      builder.append(this.lensId);
      builder.append(", loadTime=");
      builder.append(this.loadTime);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // lensId must not be null here; the load time folds its high and low 32 bits together as
      // Long.hashCode does.
      return this.lensId.hashCode() * 31 + (int) (this.loadTime ^ this.loadTime >>> 32);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LensLoadedEvent)) {
         return false;
      } else {
         LensLoadedEvent event = (LensLoadedEvent)other;
         // Ids compare null-safely and load times must be equal; for example, the same id with
         // load times 120 and 121 is unequal.
         return !Intrinsics.areEqual(this.lensId, event.lensId) ? false : this.loadTime == event.loadTime;
      }
   }
}
