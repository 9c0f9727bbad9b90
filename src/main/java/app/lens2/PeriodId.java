// Missing from the first commit; PlaybackState, PeriodQueue, MediaPeriodQueue2 and DispatchRunnable need
// it: ExoPlayer's media period id (through RequestKey, its name in RequestCallback), under the short
// field names those callers read.
package app.lens2;

import com.google.android.exoplayer2.source.MediaPeriodId;

public class PeriodId extends RequestKey {
    /** The period's uid (periodUid). */
    public final Object uid;
    /** The window sequence number: PlaybackState passes it where the constructor takes that number. */
    public final long endPositionUs;
    /** The ad's index in its group (adIndexInAdGroup), -1 when not an ad. */
    public final int adIndex;

    public PeriodId(Object uid, long windowSequenceNumber) {
        this(uid, -1, -1, windowSequenceNumber, -1);
    }

    // A content period carries the next ad group; an ad period carries no next group (-1).
    public PeriodId(Object uid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber, int nextAdGroupIndex) {
        super(nextAdGroupIndex == -1
                ? new MediaPeriodId(uid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber)
                : new MediaPeriodId(uid, windowSequenceNumber, nextAdGroupIndex));
        this.uid = periodUid;
        this.endPositionUs = this.windowSequenceNumber;
        this.adIndex = this.adIndexInAdGroup;
    }
}
