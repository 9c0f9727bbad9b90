/*
 * Splits an incoming byte stream into frames and passes them to a track as "audio/vnd.dts"
 * samples. onEvent must run first to obtain the track output, and onProgress sets the timestamp of
 * the next sample. onFrame then runs a three-state loop: scan for a sync word, collect an 18-byte
 * header into scratch, then copy the rest of the frame. The first complete header also builds the
 * Format, which is sent to the track once and reused for every later frame's duration. Each
 * finished frame is emitted at timeUs, which then advances by that frame's duration.
 */
package app.lens2;

import app.media.BitReader;
import app.media.ParsableByteArray;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader.TrackIdGenerator;

import java.util.Arrays;

public final class AacFrameReader implements StreamCallback {
   /**
    * Number of header bytes gathered before the size and block fields are decoded; the sync word
    * supplies the first four of them.
    */
   private static final int HEADER_SIZE = 18;
   private static final int STATE_FINDING_SAMPLE = 0;
   private static final int STATE_READING_HEADER = 1;
   private static final int STATE_READING_SAMPLE = 2;
   public final ParsableByteArray scratch = new ParsableByteArray(new byte[HEADER_SIZE]);
   /**
    * Holds one of the STATE_ constants; onFrame throws IllegalStateException for any other value.
    */
   public int state = 0;
   public final String mimeType;
   /**
    * Counts the bytes of the current frame seen so far, header included, so it is compared
    * directly against frameSize.
    */
   public int frameBytesRead;
   public long frameDurationUs;
   public int frameSize;
   public long timeUs;
   /**
    * Rolling window of the last four bytes read while searching; each left shift by 8 drops the
    * oldest byte.
    */
   public int syncWord;
   public String language;
   public Format format;
   public TrackOutput trackOutput;

   public AacFrameReader(String mimeType) {
      this.mimeType = mimeType;
   }

   @Override
   public void onStart() {
      this.state = 0;
      this.frameBytesRead = 0;
      this.syncWord = 0;
   }

   @Override
   public void onEvent(Token2 output, TrackIdGenerator idGenerator) {
      idGenerator.generateNewId();
      this.language = idGenerator.getFormatId();
      int trackId = idGenerator.getTrackId();
      // Every state of onFrame writes to trackOutput, so this call must happen before any data
      // arrives.
      this.trackOutput = ((ExtractorOutput)output).track(trackId);
   }

   @Override
   public void onStop() {
   }

   @Override
   public void onProgress(long timeUs, int flags) {
      // Sets the timestamp of the next emitted sample; onFrame then advances it once per frame.
      this.timeUs = timeUs;
   }

   @Override
   public void onFrame(ParsableByteArray data) {
      // States hand over to one another within a single call, so a buffer holding several frames
      // is fully consumed, and a partial header or frame resumes on the next call.
      while(data.bytesLeft() > 0) {
         switch (this.state) {
            case STATE_FINDING_SAMPLE: {
               boolean found = false;
               while(data.bytesLeft() > 0) {
                  // Every run of four consecutive bytes is tested, so a sync word split across two
                  // calls is still found.
                  int word = (this.syncWord <<= 8) | data.readUnsignedByte();
                  this.syncWord = word;
                  // one of the four accepted sync words
                  if (word != 2147385345 && word != -25230976 && word != 536864768 && word != -14745368) {
                     continue;
                  }

                  byte[] header = (byte[])this.scratch.data;
                  header[0] = (byte)(word >> 24 & 0xff);
                  header[1] = (byte)(word >> 16 & 0xff);
                  header[2] = (byte)(word >> 8 & 0xff);
                  header[3] = (byte)(word & 0xff);
                  // The sync word is kept as the first four header bytes, so the header offsets
                  // and the frame size below include it.
                  this.frameBytesRead = 4;
                  // Clearing the window stops the bytes of this sync word from matching again
                  // after the frame.
                  this.syncWord = 0;
                  found = true;
                  break;
               }

               if (found) {
                  this.state = STATE_READING_HEADER;
               }
               break;
            }
            case STATE_READING_HEADER: {
               byte[] header = (byte[])this.scratch.data;
               // Copies only up to the 18th header byte and leaves the rest of the buffer for the
               // sample state.
               int count = Math.min(data.bytesLeft(), HEADER_SIZE - this.frameBytesRead);
               System.arraycopy((byte[])data.data, data.position, header, this.frameBytesRead, count);
               data.position += count;
               if ((this.frameBytesRead += count) != HEADER_SIZE) {
                  break;
               }

               byte[] frame = (byte[])this.scratch.data;
               // The Format is built from the first complete header only and is kept for all later
               // frames.
               if (this.format == null) {
                  String language = this.language;
                  String mimeType = this.mimeType;
                  BitReader reader;
                  // When the first byte is 127 the header is read as is; any other first byte is
                  // handled on a copy, so the original header bytes, which are later written to
                  // the track, stay untouched.
                  if (frame[0] == 127) {
                     reader = new BitReader(frame, frame.length);
                  } else {
                     byte[] bytes = Arrays.copyOf(frame, frame.length);
                     // little-endian variants: swap each byte pair
                     if (bytes[0] == -2 || bytes[0] == -1) {
                        for(int i = 0; i < bytes.length - 1; i += 2) {
                           byte swapped = bytes[i];
                           int next = i + 1;
                           bytes[i] = bytes[next];
                           bytes[next] = swapped;
                        }
                     }

                     reader = new BitReader(bytes, bytes.length);
                     if (bytes[0] == 31) {
                        // repacks the 14-bit words into contiguous bits
                        BitReader source = new BitReader(bytes, bytes.length);
                        // Each 16-bit unit contributes its low 14 bits, which are written back
                        // into the same array at the reader's position; that position trails the
                        // source. For example, the 18 header bytes hold nine units, which become
                        // 126 bits.
                        while(source.bitsLeft() >= 16) {
                           source.skipBits(2);
                           int value = source.readBits(14) & 0x3fff;
                           int firstBits = Math.min(8 - reader.bitOffset, 14);
                           int bitOffset = reader.bitOffset;
                           int shift = 8 - bitOffset - firstBits;
                           byte[] target = reader.data;
                           int byteOffset = reader.byteOffset;
                           // Clears the bits about to be written in the current byte while keeping
                           // the bits before bitOffset and after the field.
                           target[byteOffset] &= 65280 >> bitOffset | (1 << shift) - 1;
                           int remainingBits = 14 - firstBits;
                           target[byteOffset] |= value >>> remainingBits << shift;
                           int index = byteOffset + 1;
                           // Whole middle bytes are written while more than 8 bits remain; the
                           // final 1 to 8 bits go into the top of the next byte below.
                           while(remainingBits > 8) {
                              byte[] middle = reader.data;
                              remainingBits -= 8;
                              middle[index] = (byte)(value >>> remainingBits);
                              index++;
                           }

                           int lowShift = 8 - remainingBits;
                           byte[] tail = reader.data;
                           tail[index] &= (1 << lowShift) - 1;
                           tail[index] = (byte)(((1 << remainingBits) - 1 & value) << lowShift | tail[index]);
                           reader.skipBits(14);
                           reader.checkOffset();
                        }
                     }

                     // Rewinds the reader over the whole array, so the field reads below start at
                     // bit 0 of the repacked data.
                     int length = bytes.length;
                     reader.data = bytes;
                     reader.byteOffset = 0;
                     reader.bitOffset = 0;
                     reader.byteLimit = length;
                  }

                  // After 60 skipped bits, the fields are read in this order: a 6-bit channel
                  // index, a 4-bit sample-rate index and a 5-bit bitrate index. After 10 more bits
                  // comes a 2-bit field that adds one channel when it is non-zero.
                  reader.skipBits(60);
                  int channelIndex = reader.readBits(6);
                  int channelCount = FrameHeaderTables.channelCounts[channelIndex];
                  int sampleRateIndex = reader.readBits(4);
                  int sampleRate = FrameHeaderTables.sampleRates[sampleRateIndex];
                  int bitRateIndex = reader.readBits(5);
                  int[] bitRates = FrameHeaderTables.bitRates;
                  // A bitrate index past the table gives -1; otherwise the table value times 1000
                  // is halved, so 768 becomes 384000.
                  int bitrate = bitRateIndex >= bitRates.length ? -1 : bitRates[bitRateIndex] * 1000 / 2;
                  reader.skipBits(10);
                  Format format = this.format = Format.createAudioFormat(language, "audio/vnd.dts", null, bitrate, -1, channelCount + (reader.readBits(2) > 0 ? 1 : 0), sampleRate, -1, null, null, 0, mimeType);
                  this.trackOutput.setFormat(format);
               }

               byte marker = frame[0];
               int size;
               boolean packed;
               // The size and block fields sit at different byte positions for each first-byte
               // variant and are read from the unswapped frame. Each size field is 14 bits, stored
               // as the size minus one.
               if (marker != -2) {
                  if (marker != -1) {
                     if (marker != 31) {
                        size = ((3 & frame[5]) << 12 | (frame[6] & 0xff) << 4 | (frame[7] & 0xf0) >> 4) + 1;
                        packed = false;
                     } else {
                        size = ((frame[6] & 3) << 12 | (frame[7] & 0xff) << 4 | (frame[8] & 0x3c) >> 2) + 1;
                        packed = true;
                     }
                  } else {
                     size = ((frame[7] & 3) << 12 | (frame[6] & 0xff) << 4 | (frame[9] & 0x3c) >> 2) + 1;
                     packed = true;
                  }
               } else {
                  size = ((frame[4] & 3) << 12 | (frame[7] & 0xff) << 4 | (frame[6] & 0xf0) >> 4) + 1;
                  packed = false;
               }

               if (packed) {
                  // Packed variants scale the size by 16/14 in integer arithmetic, so 1400 becomes
                  // 1600.
                  size = size * 16 / 14;
               }

               this.frameSize = size;
               byte kind = frame[0];
               int blocks;
               if (kind != -2) {
                  if (kind == -1) {
                     blocks = (frame[7] & 0x3c) >> 2 | (frame[4] & 7) << 4;
                  } else if (kind != 31) {
                     blocks = (frame[5] & 0xfc) >> 2 | (frame[4] & 1) << 6;
                  } else {
                     blocks = (frame[6] & 0x3c) >> 2 | (7 & frame[5]) << 4;
                  }
               } else {
                  blocks = (frame[4] & 0xfc) >> 2 | (frame[5] & 1) << 6;
               }

               // Each block counts 32 samples: with blocks 15 and sampleRate 48000,
               // 16*32*1000000/48000 gives 10666 µs.
               this.frameDurationUs = (int)((blocks + 1) * 32 * 1000000L / this.format.sampleRate);
               this.scratch.setPosition(0);
               // The header bytes already consumed are written first, so the track receives the
               // frame starting from its sync word.
               this.trackOutput.writeFormat(this.scratch, HEADER_SIZE);
               this.state = STATE_READING_SAMPLE;
               break;
            }
            case STATE_READING_SAMPLE: {
               // frameBytesRead starts at 18 here, so only frameSize minus 18 payload bytes are
               // copied.
               int count = Math.min(data.bytesLeft(), this.frameSize - this.frameBytesRead);
               this.trackOutput.writeFormat(data, count);
               int read = this.frameBytesRead += count;
               int size = this.frameSize;
               if (read == size) {
                  // A sample is emitted only once all frameSize bytes are written, and its size
                  // covers both header and payload.
                  this.trackOutput.outputSample(this.timeUs, 1, size, 0, null);
                  this.timeUs += this.frameDurationUs;
                  // frameBytesRead is not cleared here; the next sync match sets it back to 4.
                  this.state = STATE_FINDING_SAMPLE;
               }
               break;
            }
            default:
               throw new IllegalStateException();
         }
      }

   }
}
