package app.lens2;

/** Where a recording's MP4 goes and which tracks it will hold. */
public final class MuxerConfiguration {
    public final String outputPath;
    public final boolean hasVideo;
    public final boolean hasAudio;

    public MuxerConfiguration(String outputPath, boolean hasVideo, boolean hasAudio) {
        this.outputPath = outputPath;
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
    }
}
