/*
 * Holds a byte array and an int limit, both fixed at construction.
 */
package app.lens2;

public final class ByteArrayChunk {
   public final byte[] data;
   public final int limit;

   public ByteArrayChunk(byte[] data, int limit) {
      this.data = data;
      this.limit = limit;
   }
}
