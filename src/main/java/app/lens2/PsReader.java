/*
 * Finds the first and last SCR values in a program stream by scanning up to 20000 bytes at each
 * end of the input for pack headers. readFirstScr and readLastScr return 1 with seekPosition set
 * until the input sits at the start of the search window. They then peek the window into the
 * shared buffer, search it, and store the result in firstScrUs or lastScrUs. The value
 * -9223372036854775807, which is Long.MIN_VALUE + 1, marks an unset or missing SCR throughout.
 */
package app.lens2;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import java.io.IOException;
import app.media.ParsableByteArray;

public final class PsReader {
   public final int type;
   /**
    * Typed as Object, but always a ParsableByteArray; every use casts it.
    */
   public final Object buffer;
   public final Object timestampAdjuster;
   public long scrUs;
   /**
    * Set once the search has run, even if it found no SCR and stored the sentinel.
    */
   public boolean firstScrFound;
   public boolean lastScrFound;
   public long firstScrUs;
   public long lastScrUs;
   public boolean outputDone;

   public PsReader(int type) {
      this.type = type;
      if (type != 1) {
         if (type != 2) {
            this.timestampAdjuster = new TimestampAdjuster(0L);
            this.firstScrUs = -9223372036854775807L;
            this.lastScrUs = -9223372036854775807L;
            this.scrUs = -9223372036854775807L;
            this.buffer = new ParsableByteArray();
            return;
         }
         this.timestampAdjuster = new TimestampAdjuster(0L);
         this.firstScrUs = -9223372036854775807L;
         this.lastScrUs = -9223372036854775807L;
         this.scrUs = -9223372036854775807L;
         this.buffer = new ParsableByteArray();
         return;
      }
      this.timestampAdjuster = new TimestampAdjuster(0L);
      this.firstScrUs = -9223372036854775807L;
      this.lastScrUs = -9223372036854775807L;
      this.scrUs = -9223372036854775807L;
      this.buffer = new ParsableByteArray();
   }

   /**
    * Scans forward for the first pack header whose SCR passes the marker check; headers that fail
    * the check are skipped. Stopping before limit - 3 keeps the four-byte read inside the data.
    */
   public long findFirstScr(ParsableByteArray packet) {
      int position = packet.position;
      int limit = packet.limit;

      for(; position < limit - 3; ++position) {
         // 0x000001BA: pack header start code
         if (this.readBigEndianInt(packet.data, position) == 442) {
            packet.setPosition(position + 4);
            long scr = readScrValue(packet);
            if(scr != -9223372036854775807L) {
               return scr;
            }
         }
      }

      return -9223372036854775807L;
   }

   /**
    * Runs the same search backwards, starting at the last offset where four bytes still fit, so
    * the match nearest the end wins.
    */
   public long findLastScr(ParsableByteArray packet) {
      int start = packet.position;

      for(int position = packet.limit - 4; position >= start; --position) {
         // 0x000001BA: pack header start code
         if (this.readBigEndianInt(packet.data, position) == 442) {
            packet.setPosition(position + 4);
            long scr = readScrValue(packet);
            if(scr != -9223372036854775807L) {
               return scr;
            }
         }
      }

      return -9223372036854775807L;
   }

   public int readBigEndianInt(byte[] bytes, int offset) {
      // Each byte is masked with 255 so that sign extension cannot corrupt the higher bytes.
      int high = (bytes[offset] & 255) << 24 | (bytes[offset + 1] & 255) << 16 | (bytes[offset + 2] & 255) << 8;
      return bytes[offset + 3] & 255 | high;
   }

   public int readInt(byte[] bytes, int offset) {
      int high = (bytes[offset] & 255) << 24 | (bytes[offset + 1] & 255) << 16 | (bytes[offset + 2] & 255) << 8;
      return bytes[offset + 3] & 255 | high;
   }

   /**
    * Decodes a 33-bit SCR base from the nine bytes after a pack start code, restoring the input
    * position before returning. If fewer than nine bytes are left or any marker bit is unset, it
    * returns the sentinel.
    */
   public static long readScrValue(ParsableByteArray input) {
      int position = input.position;
      if(input.bytesLeft() < 9) {
         return -9223372036854775807L;
      } else {
         byte[] scrBytes = new byte[9];
         System.arraycopy((byte[])input.data, input.position, scrBytes, 0, 9);
         input.position += 9;
         input.setPosition(position);
         // marker bits of the pack header must be set
         boolean valid;
         if((scrBytes[0] & 196) == 68 && (scrBytes[2] & 4) == 4 && (scrBytes[4] & 4) == 4 && (scrBytes[5] & 1) == 1 && (scrBytes[8] & 3) == 3) {
            valid = true;
         } else {
            valid = false;
         }

         // Bits are gathered from five bytes, skipping marker bits: 3 from bits 5-3 of byte 0, 2
         // from bits 1-0 of byte 0, all 8 of byte 1, 5 from bits 7-3 of byte 2, 2 from bits 1-0 of
         // byte 2, all 8 of byte 3, and 5 from bits 7-3 of byte 4. Example: the bytes 44 00 04 00
         // 0C 01 00 00 03 pass the marker test and give 1.
         return valid?(long)(scrBytes[0] & 56) >> 3 << 30 | (long)(scrBytes[0] & 3) << 28 | (long)(scrBytes[1] & 255) << 20 | (long)(scrBytes[2] & 248) >> 3 << 15 | (long)(scrBytes[2] & 3) << 13 | (long)(scrBytes[3] & 255) << 5 | (long)(scrBytes[4] & 248) >> 3:-9223372036854775807L;
      }
   }

   /**
    * Decodes exactly as readScrValue does, but reads input.data without a cast.
    */
   public static long readPackScrValue(ParsableByteArray input) {
      int position = input.position;
      if(input.bytesLeft() < 9) {
         return -9223372036854775807L;
      } else {
         byte[] scrBytes = new byte[9];
         System.arraycopy(input.data, input.position, scrBytes, 0, 9);
         input.position += 9;
         input.setPosition(position);
         // marker bits of the pack header must be set
         boolean valid;
         if((scrBytes[0] & 196) == 68 && (scrBytes[2] & 4) == 4 && (scrBytes[4] & 4) == 4 && (scrBytes[5] & 1) == 1 && (scrBytes[8] & 3) == 3) {
            valid = true;
         } else {
            valid = false;
         }

         return valid?(long)(scrBytes[0] & 56) >> 3 << 30 | (long)(scrBytes[0] & 3) << 28 | (long)(scrBytes[1] & 255) << 20 | (long)(scrBytes[2] & 248) >> 3 << 15 | (long)(scrBytes[2] & 3) << 13 | (long)(scrBytes[3] & 255) << 5 | (long)(scrBytes[4] & 248) >> 3:-9223372036854775807L;
      }
   }

   /**
    * Clears the buffer, marks output done and rewinds the given input to position 0. It returns 0
    * for every type.
    */
   public int seekToStart(BufferedInput input) {
      switch(this.type) {
         case 0:
            ((ParsableByteArray)this.buffer).reset(Util.EMPTY_DATA);
            this.outputDone = true;
            input.position = 0;
            return 0;
         default:
            ((ParsableByteArray)this.buffer).reset(Util.EMPTY_DATA);
            this.outputDone = true;
            input.position = 0;
            return 0;
      }
   }

   public int resetInput(ExtractorInput input) {
      ((ParsableByteArray)this.buffer).setData(Util.EMPTY_DATA);
      this.outputDone = true;
      input.resetPeekPosition();
      return 0;
   }

   public int readFirstScr(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      // search at most 20000 bytes from the start
      int bytesToSearch = (int)Math.min(20000L, input.getLength());
      long position = input.getPosition();
      long searchStart = 0;
      // Returning 1 with seekPosition set to 0 defers the read until the caller has moved the
      // input to the start and calls again.
      if(position != searchStart) {
         seekPosition.position = searchStart;
         return 1;
      } else {
         ((ParsableByteArray)this.buffer).reset(bytesToSearch);
         input.resetPeekPosition();
         input.peekFully(((ParsableByteArray)this.buffer).data, 0, bytesToSearch);
         this.firstScrUs = this.findFirstScr((ParsableByteArray)this.buffer);
         this.firstScrFound = true;
         return 0;
      }
   }

   public int readLastScr(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      long length = input.getLength();
      // search at most the last 20000 bytes
      int bytesToSearch = (int)Math.min(20000L, length);
      // Example: a 50000-byte input gives a searchStart of 30000, while a 5000-byte input is
      // searched in full from 0.
      long searchStart = length - (long)bytesToSearch;
      if(input.getPosition() != searchStart) {
         seekPosition.position = searchStart;
         return 1;
      } else {
         ((ParsableByteArray)this.buffer).reset(bytesToSearch);
         input.resetPeekPosition();
         input.peekFully(((ParsableByteArray)this.buffer).data, 0, bytesToSearch);
         this.lastScrUs = this.findLastScr((ParsableByteArray)this.buffer);
         this.lastScrFound = true;
         return 0;
      }
   }
}
