/*
 * A seeker built from track metadata. It passes the track's duration, sample count, file bounds,
 * an estimated read size and a minimum frame size to its base class.
 */
package app.lens2;

public final class ProgressiveReaderSource extends StreamSeeker {
    /**
     * Creates a new instance.
     */
    public ProgressiveReaderSource(TrackInfo track, int seekPointsMultiplier, long fileStartPosition, long fileEndPosition) {
        // When maxFrameSize is known, the read size is the mean of the min and max frame sizes
        // plus 1: min 100 and max 300 give 201. Otherwise it is the fixed block size (4096 when
        // the block size varies or is unset) times channels times bytes per sample, plus 64. The
        // last argument is minFrameSize, but never below 6.
        super(new MultiFunction2(track), new SyncSeekingExtractor(track, seekPointsMultiplier, null), track.getDurationUs(), 0, track.totalSamples, fileStartPosition, fileEndPosition, (track.maxFrameSize > 0 ? ((long) track.maxFrameSize + track.minFrameSize) / 2 + 1 : (track.minBlockSize == track.maxBlockSize && track.minBlockSize > 0 ? track.minBlockSize : 4096L) * track.channels * track.bitsPerSample / 8 + 64), Math.max(6, track.minFrameSize));
    }

}
