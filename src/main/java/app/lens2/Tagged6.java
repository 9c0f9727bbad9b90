package app.lens2;

import streams.StreamInfo;

// Missing from the first commit: the transport stream's payload reader factory. TsExtractor keeps one
// (its third constructor argument), ProgramTableReader asks it for a reader for each stream a program
// table lists, and CaptionTrackFactory implements it.
public interface Tagged6 {
    // The reader for a stream of the given type, or null when streams of that type are not read.
    Listener5 createReader(int streamType, StreamInfo info);
}
