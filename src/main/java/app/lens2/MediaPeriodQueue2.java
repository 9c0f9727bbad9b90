/*
 * Holds playback queue state: the playing, reading and loading periods, a list and uid map of
 * periods, and the current timeline. resolvePeriod anchors a period to a new timeline.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.HashMap;

public final class MediaPeriodQueue2 {
    public Tuple3 loading;
    public final HashMap<PeriodId, Tuple3> periodByUid = new HashMap<>();
    public final ArrayList<Tuple3> periods = new ArrayList<>();
    public Tuple3 playing;
    public Tuple3 reading;
    public final PlaybackTimeline window = new PlaybackTimeline();
    public Timeline timeline = Timeline.EMPTY_TIMELINE;
    public boolean isLoading;

    public final Tuple3 resolvePeriod(Tuple3 tuple3, Timeline timeline) {
        int indexOfPeriod = timeline.getIndexOfPeriod(tuple3.request.uid);
        // If the uid is missing from the new timeline, the old entry is returned unchanged.
        // Otherwise a new Tuple3 takes the request, the new timeline and the period's
        // currentIndex, read through the shared window.
        if (indexOfPeriod == -1) {
            return tuple3;
        }
        return new Tuple3(tuple3.request, timeline, timeline.getPeriod(indexOfPeriod, this.window, false).currentIndex);
    }
}
