package streams;

// Missing from the first commit: one entry of a DVB subtitling descriptor, as ProgramTableReader
// reads it into a StreamInfo: the language, the subtitling type and the 4 bytes that follow (the
// composition and ancillary page ids), which a subtitle decoder takes as its initialization data.
public final class SubtitleInfo {
    public final String language;
    public final int type;
    public final byte[] initializationData;

    public SubtitleInfo(String language, int type, byte[] initializationData) {
        this.language = language;
        this.type = type;
        this.initializationData = initializationData;
    }
}
