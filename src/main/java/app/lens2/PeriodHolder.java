// Missing from the first commit; PeriodQueue needs it: one media period in the queue, linked to the
// next (ExoPlayer's MediaPeriodHolder, which the library keeps package-private), with only the members
// PeriodQueue uses. The source is the tree's MediaSource interface (RequestChannel: open/release).
package app.lens2;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

public final class PeriodHolder {
    public final RequestChannel source;
    public final MediaPeriod mediaPeriod;
    public final Object uid;
    /** Renderer time minus period time. */
    public final long rendererPositionOffset;
    public PeriodInfo info;
    public PeriodHolder next;
    public boolean prepared;
    /** The selected tracks; they are enabled only while this is the last holder of the queue. */
    public ExoTrackSelection[] trackSelections = new ExoTrackSelection[0];

    public PeriodHolder(RequestChannel source, MediaPeriod mediaPeriod, Object uid, long rendererPositionOffset, PeriodInfo info) {
        this.source = source;
        this.mediaPeriod = mediaPeriod;
        this.uid = uid;
        this.rendererPositionOffset = rendererPositionOffset;
        this.info = info;
    }

    /** Whether this is the last holder of the queue, the one that loads. */
    public boolean isReady() {
        return next == null;
    }

    // Called around a change of next.
    public void onBeforeUnlink() {
        if (isReady()) {
            for (ExoTrackSelection selection : trackSelections) {
                if (selection != null) {
                    selection.disable();
                }
            }
        }
    }

    public void onAfterUnlink() {
        if (isReady()) {
            for (ExoTrackSelection selection : trackSelections) {
                if (selection != null) {
                    selection.enable();
                }
            }
        }
    }

    // A clipped period is released through the period it wraps, the one the source created.
    public void release() {
        onBeforeUnlink();
        source.release(mediaPeriod instanceof ClippingMediaPeriod ? ((ClippingMediaPeriod) mediaPeriod).mediaPeriod : mediaPeriod);
    }
}
