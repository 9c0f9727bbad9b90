/*
 * Digest over one int: hashValue returns it, bytes gives its four bytes with the lowest first, and
 * matches compares only the other digest's hashValue.
 */
package app.lens2;

import java.io.Serializable;

public final class IntHashCode extends Digest implements Serializable {
   public final int value;

   public IntHashCode(int value) {
      this.value = value;
   }

   @Override
   public int hashValue() {
      return this.value;
   }

   @Override
   public int byteLength() {
      return 32;
   }

   @Override
   public byte[] bytes() {
      int value = this.value;
      // Little-endian order, so 0x01020304 gives {4, 3, 2, 1}.
      byte[] result = new byte[]{(byte)value, (byte)(value >> 8), (byte)(value >> 16), (byte)(value >> 24)};
      return result;
   }

   @Override
   public boolean matches(Digest other) {
      int value = this.value;
      int otherValue = other.hashValue();
      boolean same = true;
      if (value != otherValue) {
         same = false;
      }

      return same;
   }
}
