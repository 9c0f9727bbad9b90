/*
 * Answers lookups over a table of entry start times in b and per-entry states in c, with d as a
 * fallback time. The answers are which entry follows or precedes a time, and per entry and track
 * the stored time or whether it is available. Results depend on the current table and durationUs.
 */
package app.lens2;

import java.util.Objects;
import app.lens2.wa3;
import app.lens2.yi3;

// -9223372036854775807L marks an unset time, -1 an unset index
public final class PlaybackTimeline {
    public yi3 table = yi3.e;
    public Object content;
    public int currentIndex;
    public long durationUs;

    public int indexAfter(long timeUs) {
        yi3 table = this.table;
        long durationUs = this.durationUs;
        Objects.requireNonNull(table);

        int index = 0;
        // A Long.MIN_VALUE time, or a time at or past a set duration, gives -1 without scanning.
        if (timeUs != Long.MIN_VALUE && (durationUs == -9223372036854775807L || timeUs < durationUs)) {
            // Skips entries at or before timeUs and entries whose state's b() is false, stopping
            // at a Long.MIN_VALUE start. With starts {0, 5000} and timeUs 2000, this gives 1 when
            // entry 1's b() holds.
            while (
                    index < table.b.length &&
                            table.b[index] != Long.MIN_VALUE &&
                            (timeUs >= table.b[index] || !table.c[index].b())) {
                index++;
            }
            if (index < table.b.length) {
                return index;
            }
        }
        return -1;
    }

    public int indexBefore(long timeUs) {
        yi3 table = this.table;
        // Scans from the last entry down to the first whose start is at or before timeUs; a
        // Long.MIN_VALUE start counts as reached once d is set and timeUs is at or past it.
        for (int index = table.b.length - 1; index >= 0; index--) {
            boolean result = timeUs != Long.MIN_VALUE &&
                    ((table.b[index] == Long.MIN_VALUE
                            ? (table.d == -9223372036854775807L || timeUs < table.d)
                            : timeUs < table.b[index]));

            if (!result)
                return !table.c[index].b() ? -1 : index;
        }

        return -1;
    }

    public long timeAt(int index, int track) {
        yi3 info = table;
        wa3 state = info.c[index];
        // A state whose a is -1 yields the unset time without reading d.
        return state.a != -1 ? state.d[track] : -9223372036854775807L;
    }

    public boolean isAvailableAt(int index, int track) {
        yi3 info = table;
        wa3 state = info.c[index];
        // Needs a set a and a nonzero c entry for the track.
        return state.a != -1 && state.c[track] != 0;
    }
}
