// Missing from the first commit; RequestCallback needs it: the key of each callback is a media period
// id (its implementer MultiSourceBase.ChildEventListener takes MediaPeriodId there, and DispatchRunnable
// passes PeriodId), so this is ExoPlayer's MediaPeriodId under RequestCallback's name. PeriodId extends it.
package app.lens2;

import com.google.android.exoplayer2.source.MediaPeriodId;

public class RequestKey extends MediaPeriodId {
    public RequestKey(MediaPeriodId id) {
        super(id);
    }
}
