/*
 * Immutable pair of a long position and an int length, with ZERO at position 0 and length 0.
 * toString writes the class name and the position, then passes the length and the closing bracket
 * to DnMessages.appendWithSuffix.
 */
package app.lens2;

import app.support.DnMessages;


public class ByteRange {
   public static final ByteRange ZERO = new ByteRange(0L, 0);
   public final long position;
   public final int length;

   public ByteRange(long position, int length) {
      this.position = position;
      this.length = length;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(ByteRange.class.getSimpleName());
      builder.append("[position=");
      builder.append(this.position);
      builder.append(", length=");
      return DnMessages.appendWithSuffix(builder, this.length, "]");
   }
}
