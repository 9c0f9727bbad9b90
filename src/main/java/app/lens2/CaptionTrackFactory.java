package app.lens2;

import common.RetryAttempt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import parsing.ByteParser;
import streams.StreamInfo;

public final class CaptionTrackFactory implements Tagged6 {

  public final int flags;
  public final List<Format> formats;

  public CaptionTrackFactory(int flags) {
    List formats = Collections.singletonList(
        Format.createSampleFormat(null, "application/cea-608", -1, 0, null, -1, null, Long.MAX_VALUE,
            Collections.emptyList()));
    this.flags = flags;
    this.formats = formats;
  }

  public final List<Format> parseFormats(StreamInfo info) {
    if (hasFlag(32)) {
      return formats;
    }
    ByteParser data = new ByteParser((byte[]) info.state);
    List<Format> formats = this.formats;
    while (data.bytesLeft() > 0) {
      int tag = data.readUnsignedByte();
      int length = data.readUnsignedByte();
      int nextPosition = data.position + length;
      if (tag == 0x86) {
        formats = new ArrayList<>();
        int numberOfServices = data.readUnsignedByte() & 0x1F;
        for (int i = 0; i < numberOfServices; i++) {
          String language = data.readBytesAsString(3);
          int selectorByte = data.readUnsignedByte();
          boolean isDigital = (selectorByte & 0x80) != 0;
          String mimeType;
          int accessibilityOrEasyReader;
          if (isDigital) {
            mimeType = "application/cea-708";
            accessibilityOrEasyReader = selectorByte & 0x3F;
          } else {
            mimeType = "application/cea-608";
            accessibilityOrEasyReader = 1;
          }
          byte captionServiceDataByte = (byte) data.readUnsignedByte();
          data.skipBytes(1);
          List<byte[]> initializationData = null;
          if (isDigital) {
            initializationData = Collections.singletonList(new byte[]{(byte) ((captionServiceDataByte & 0x40) != 0 ? 1 : 0)});
          }
          formats.add(Format.createSampleFormat(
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
      case 2:
        return new ReaderWrapper(new StreamType2Reader(new CeaTrackSetter(parseFormats(info), 0)));
      case 3:
      case 4:
        return new ReaderWrapper(new StreamType3Reader((String) info.source));
      case 15:
        return !hasFlag(2) ? new ReaderWrapper(new StreamType15Reader(false, (String) info.source)) : null;
      case 17:
        return !hasFlag(2) ? new ReaderWrapper(new StreamType17Reader((String) info.source)) : null;
      case 21:
        return new ReaderWrapper(new SharedStreamReader());
      case 27:
        return !hasFlag(4) ? new ReaderWrapper(new StreamType27Reader(new CeaTrackSetter(parseFormats(info), 1), hasFlag(1), hasFlag(8))) : null;
      case 36:
        return new ReaderWrapper(new StreamType36Reader(new CeaTrackSetter(parseFormats(info), 1)));
      case 89:
        return new ReaderWrapper(new SharedStreamReader((List) info.sink));
      case 130:
        if (!hasFlag(64)) {
          return null;
        }
        // fall through
      case 138:
        return new ReaderWrapper(new StreamType138Reader((String) info.source));
      case 129:
      case 135:
        return new ReaderWrapper(new StreamType129Reader((String) info.source));
      case 134:
        return !hasFlag(16) ? new StreamType134Reader(new RetryAttempt(7)) : null;
      case 172:
        return new ReaderWrapper(new StreamType172Reader((String) info.source));
      default:
        return null;
    }
  }

  public final boolean hasFlag(int flag) {
    return (flag & flags) != 0;
  }

}
