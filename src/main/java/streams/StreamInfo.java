package streams;

// Missing from the first commit: what a transport stream's program table tells of one elementary
// stream through its descriptors. ProgramTableReader builds it and CaptionTrackFactory reads it:
// source is the stream's language (a String, or null), sink the DVB subtitle entries (a List of
// SubtitleInfo, or null) and state the raw descriptor bytes (a byte[]).
public final class StreamInfo {
    // The stream type the descriptors name, or -1 when they name none.
    public final int streamType;
    public final Object source;
    public final Object sink;
    public final Object state;

    public StreamInfo(int streamType, String language, java.util.List<SubtitleInfo> subtitles, byte[] descriptorBytes) {
        this.streamType = streamType;
        this.source = language;
        this.sink = subtitles;
        this.state = descriptorBytes;
    }
}
