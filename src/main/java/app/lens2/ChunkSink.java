package app.lens2;

/**
 * A Matroska track as its TrueHD rechunker (BitWriter) sees it: the output its samples go to and
 * the encryption data they carry. Both are set while the track's header is read.
 */
public final class ChunkSink {
    /** Where the track's samples and their metadata go. */
    public TrackOutput encoder;
    /** How the track's samples are encrypted; null when they are clear. */
    public ByteSlice output;
}
