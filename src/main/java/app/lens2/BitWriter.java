/*
 * Holds the timestamp, offset and length of one pending sample. flush hands them to the sink's
 * encoder only when count is positive, then zeroes count.
 */
package app.lens2;

public final class BitWriter {
   public final byte[] buffer;
   public boolean pending;
   public long timestamp;
   public int bitCount;
   public int count;
   public int offset;
   public int length;

   public BitWriter() {
      this.buffer = new byte[9 + 1];
   }

   public void flush(ChunkSink sink) {
      if (count > 0) {
         sink.encoder.outputSample(
            timestamp, bitCount, offset, length, sink.output
         );
         count = 0;
      }
   }
}
