/*
 * Builds caption format lists from a stream's descriptor bytes and picks a payload reader for a
 * numeric stream type, with both choices steered by bits in the flags value. With no matching
 * descriptor, or with flag 32 set, parseFormats returns the single default CEA-608 format built in
 * the constructor.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.media.ParsableByteArray;
import streams.StreamInfo;

public final class CaptionTrackFactory implements Tagged6 {

  public final int flags;
  public final List<Format> formats;

  public CaptionTrackFactory(int flags) {
    List formats = Collections.singletonList(
        Format.createAudioContainer(null, "application/cea-608", -1, 0, null, -1, null, Long.MAX_VALUE,
            Collections.emptyList()));
    this.flags = flags;
    this.formats = formats;
  }

  public final List<Format> parseFormats(StreamInfo info) {
    if (hasFlag(32)) {
      return formats;
    }
    // Descriptors are read as a tag byte, a length byte, then length bytes of body; nextPosition
    // lets the loop jump to the next descriptor however much of the body was read.
    ParsableByteArray data = new ParsableByteArray((byte[]) info.state);
    List<Format> formats = this.formats;
    while (data.bytesLeft() > 0) {
      int tag = data.readUnsignedByte();
      int length = data.readUnsignedByte();
      int nextPosition = data.position + length;
      if (tag == 0x86) {
        // Each 0x86 descriptor starts a fresh list, so if several appear only the last one's
        // services are returned.
        formats = new ArrayList<>();
        // The low five bits give the service count, and each service takes 6 bytes: 3 of language,
        // a selector, one data byte and one skipped byte.
        int numberOfServices = data.readUnsignedByte() & 0x1F;
        for (int i = 0; i < numberOfServices; i++) {
          String language = data.readBytesAsString(3);
          int selectorByte = data.readUnsignedByte();
          boolean isDigital = (selectorByte & 0x80) != 0;
          String mimeType;
          int accessibilityOrEasyReader;
          if (isDigital) {
            mimeType = "application/cea-708";
            // A set top selector bit means a CEA-708 service numbered by the low six bits, so
            // selector 0x85 gives 5; otherwise a CEA-608 entry with 1.
            accessibilityOrEasyReader = selectorByte & 0x3F;
          } else {
            mimeType = "application/cea-608";
            accessibilityOrEasyReader = 1;
          }
          byte captionServiceDataByte = (byte) data.readUnsignedByte();
          data.skipBytes(1);
          List<byte[]> initializationData = null;
          if (isDigital) {
            // Only 708 services get initialization data: one byte, 1 when bit 0x40 of the data
            // byte is set, else 0.
            initializationData = Collections.singletonList(new byte[]{(byte) ((captionServiceDataByte & 0x40) != 0 ? 1 : 0)});
          }
          formats.add(Format.createAudioContainer(
              null,
              mimeType,
              -1,
              0,
              language,
              accessibilityOrEasyReader,
              null,
              Long.MAX_VALUE,
              initializationData));
        }
      }
      data.setPosition(nextPosition);
    }
    return formats;
  }

  public Listener5 createReader(int streamType, StreamInfo info) {
    switch (streamType) {
      case 3:
      case 4:
        return new ReaderWrapper(new Mp3FrameReader((String) info.source));
      case 15:
        // With flag 2 set, types 15 and 17 get no reader.
        return !hasFlag(2) ? new ReaderWrapper(new AdtsReader(false, (String) info.source)) : null;
      case 17:
        return !hasFlag(2) ? new ReaderWrapper(new AacReader((String) info.source)) : null;
      // Type 130 shares the reader of type 138 only when flag 64 is set; otherwise it gets none.
      case 130:
        if (!hasFlag(64)) {
          return null;
        }
        // fall through
      case 138:
        return new ReaderWrapper(new AacFrameReader((String) info.source));
      case 129:
      case 135:
        return new ReaderWrapper(new Ac3Reader((String) info.source));
      case 172:
        return new ReaderWrapper(new ElementaryStreamReader((String) info.source));
      default:
        return null;
    }
  }

  public final boolean hasFlag(int flag) {
    return (flag & flags) != 0;
  }

}
