package app.lens2;

public final class ProgressiveReaderSource extends StreamSeeker {
    /**
     * Creates a new instance.
     */
    public ProgressiveReaderSource(TrackInfo track, int seekPointsMultiplier, long fileStartPosition, long fileEndPosition) {
        super(new MultiFunction2(track), new SyncSeekingExtractor(track, seekPointsMultiplier, null), track.getDurationUs(), 0, track.contentLength, fileStartPosition, fileEndPosition, (track.bitrate > 0 ? ((long) track.bitrate + track.maxBitrate) / 2 + 1 : (track.packetSize == track.expectedPacketSize && track.packetSize > 0 ? track.packetSize : 4096L) * track.channelCount * track.sampleRate / 8 + 64), Math.max(6, track.maxBitrate));
    }

}
