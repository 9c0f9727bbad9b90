/*
 * Value holding an index, a slot and a tag, where produce returns the tag. Equality and hash use
 * all three fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class WithFirstLens extends BaseValueProvider {

   public final int index;
   public final int slot;
   public final String tag;

   public WithFirstLens(int index, int slot, String tag, int defaultsMask) {
      super(null);
      // bits of defaultsMask select the default value for the matching argument
      int resolvedIndex = (defaultsMask & 1) != 0 ? 0 : index;
      int resolvedSlot = (defaultsMask & 2) != 0 ? 0 : slot;
      String resolvedTag = (defaultsMask & 4) != 0 ? "Anonymous" : tag;
      this.index = resolvedIndex;
      this.slot = resolvedSlot;
      this.tag = resolvedTag;
   }

   @Override
   public Object produce() {
      return this.tag;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WithFirstLens)) {
         return false;
      } else {
         WithFirstLens withFirstLens = (WithFirstLens) other;
         if (this.index != withFirstLens.index) {
            return false;
         } else if (this.slot != withFirstLens.slot) {
            return false;
         } else {
            return Intrinsics.areEqual(this.tag, withFirstLens.tag);
         }
      }
   }

   @Override
   public String toString() {
      return "WithFirstLens(x=" + this.index + "" + this.slot + ", tag=" + this.tag + ')';
   }

   @Override
   public int hashCode() {
      // With index 1 and slot 2 this is (31 + 2) × 31 = 1023 plus the tag's hash.
      return (this.index * 31 + this.slot) * 31 + this.tag.hashCode();
   }
}
