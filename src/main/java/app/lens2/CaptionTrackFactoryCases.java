package app.lens2;

// Moved out of CaptionTrackFactory.java (stays on build/excluded.txt): createReader's cases for the stream
// types whose readers are found nowhere in the tree: 2 (MPEG-2 video, StreamType2Reader), 21 (ID3,
// SharedStreamReader()), 27 (H.264, StreamType27Reader), 36 (H.265, StreamType36Reader), 89 (DVB subtitles,
// SharedStreamReader(List)) and 134 (SCTE-35 splice info, StreamType134Reader over common.RetryAttempt(7)).
// CaptionTrackFactory returns null for them (its default), so the transport stream reader skips those streams.
// In CaptionTrackFactory.java the other readers are read as the tree's copies: 3/4 Mp3FrameReader (MPEG audio),
// 15 AdtsReader, 17 AacReader (LATM), 129/135 Ac3Reader, 130/138 AacFrameReader (DTS), 172
// ElementaryStreamReader (AC-4); ReaderWrapper (the PES reader) is written.
// The original imports and class header are kept below as they were.

import common.RetryAttempt;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import parsing.ByteParser;
import streams.StreamInfo;

public final class CaptionTrackFactory implements Tagged6 {

  public Listener5 createReader(int streamType, StreamInfo info) {
    switch (streamType) {
      case 2:
        return new ReaderWrapper(new StreamType2Reader(new CeaTrackSetter(parseFormats(info), 0)));
      case 21:
        return new ReaderWrapper(new SharedStreamReader());
      case 27:
        return !hasFlag(4) ? new ReaderWrapper(new StreamType27Reader(new CeaTrackSetter(parseFormats(info), 1), hasFlag(1), hasFlag(8))) : null;
      case 36:
        return new ReaderWrapper(new StreamType36Reader(new CeaTrackSetter(parseFormats(info), 1)));
      case 89:
        return new ReaderWrapper(new SharedStreamReader((List) info.sink));
      case 134:
        return !hasFlag(16) ? new StreamType134Reader(new RetryAttempt(7)) : null;
      default:
        return null;
    }
  }
}
