/*
 * Value object holding a list position, with equality and hash based on that integer alone.
 */
package app.lens2;

import app.support.DnMessages;

public final class LastVisibleItemPosition2 extends PositionBase {
   public final int position;

   public LastVisibleItemPosition2(int position) {
      super(null);
      this.position = position;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      // Equality is by position: two instances built with 3 are equal and both hash to 3, while
      // any other type is unequal.
      if (this == other) {
         result = true;
      } else {
         result = false;
         if (other instanceof LastVisibleItemPosition2) {
            int ownPosition = this.position;
            int otherPosition = ((LastVisibleItemPosition2)other).position;
            result = false;
            if (ownPosition == otherPosition) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.position;
   }

   @Override
   public String toString() {
      // Produces text such as LastVisibleItemPosition(position=3).
      StringBuilder builder = DnMessages.newBuilder("LastVisibleItemPosition(position=");
      return builder.append(this.position).append(')').toString();
   }
}
