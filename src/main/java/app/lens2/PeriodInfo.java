// Missing from the first commit; PeriodQueue needs it: what the queue knows of one media period
// before it is created (ExoPlayer's MediaPeriodInfo, which the library keeps package-private).
package app.lens2;

public final class PeriodInfo {
    public final PeriodId id;
    public final long startPositionUs;
    /** The content position an ad returns to, -9223372036854775807L when unset or not an ad. */
    public final long requestedContentPositionUs;
    /** Where the period ends (the next ad group's time), -9223372036854775807L when it plays to its end. */
    public final long endPositionUs;
    public final long durationUs;
    public final boolean isLastInPeriod;
    public final boolean isFinal;

    public PeriodInfo(PeriodId id, long startPositionUs, long requestedContentPositionUs, long endPositionUs,
                      long durationUs, boolean isLastInPeriod, boolean isFinal) {
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.endPositionUs = endPositionUs;
        this.durationUs = durationUs;
        this.isLastInPeriod = isLastInPeriod;
        this.isFinal = isFinal;
    }
}
