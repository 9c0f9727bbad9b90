/*
 * A value-style event carrying the selected Lens2. Equality and hashing follow the lens alone, and
 * toString labels it OnLensSelectedLensUpdate.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class LensSelectedUpdate extends LensEvent2 {
   public final Lens2 lens;

   public LensSelectedUpdate(Lens2 lens) {
      super(null);
      this.lens = lens;
   }

   @Override
   public boolean equals(Object other) {
      // The same object is equal at once. Otherwise the other object must be a LensSelectedUpdate
      // whose lens passes Intrinsics.areEqual, which also equates two nulls.
      if (this != other) {
         if (!(other instanceof LensSelectedUpdate)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.lens, ((LensSelectedUpdate)other).lens)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The lens must be non-null here.
      return this.lens.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.builder("OnLensSelectedLensUpdate(lens=");
      builder.append(this.lens);
      builder.append(')');
      return builder.toString();
   }
}
