/*
 * Timeline with one event, at time 0: before it nothing is shown, and from it on every cue in the
 * list is shown.
 */
package app.lens2;

import java.util.Collections;
import java.util.List;

public final class CueTimeline implements TimedSequence {

    /**
     * Shared instance that holds no cues.
     */
    public static final CueTimeline EMPTY = new CueTimeline();

    public final List<Cue> cues;

    public CueTimeline() {
        cues = Collections.emptyList();
    }

    public CueTimeline(Cue text) {
        cues = Collections.singletonList(text);
    }

    // Mp4WebvttDecoder's result (its call named this timeline Subtitle): the cues of one sample,
    // all shown from time 0 on.
    public CueTimeline(List<Cue> cueList) {
        // A read-only view, so later changes to the caller's list still show through.
        cues = Collections.unmodifiableList(cueList);
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public int indexOfTime(long baseSampleTime) {
        // Index of the next event after the given time. For example, -5 gives 0, the event at time
        // 0, while 0 or any later time gives -1, meaning no later event.
        return baseSampleTime < 0 ? 0 : -1;
    }

    @Override
    public long timeAt(int index) {
        com.belrorix.camerakit.internal.v_2.v(index == 0);
        return 0;
    }

    @Override
    public List<Cue> eventsFrom(long baseSampleTime) {
        // Negative times get an empty list; time 0 or any later time gets the full cue list.
        return baseSampleTime >= 0 ? cues : Collections.emptyList();
    }
}
