/*
 * Orders entries so that those without flag four come first, then by offset ascending, then by
 * sequence ascending.
 */
package app.lens2;

import app.support.RxUtilsKt;

public final class TimedEntry extends CountingBase implements Comparable {

    public long sequence;

    public TimedEntry(final RxUtilsKt rxUtilsKt) {
    }

    @Override
    public int compareTo(Object other) {
        final TimedEntry entry = (TimedEntry) other;
        if (this.hasFlagFour() != entry.hasFlagFour()) {
            return this.hasFlagFour() ? 1 : -1;
        }
        // Only the sign of each difference is used, so offsets 5 and 9 give -1. Equal offsets fall
        // through to sequence, and equal sequences give 0.
        long diff = this.offset - entry.offset;
        if (diff != 0L) {
            return (diff > 0L) ? 1 : -1;
        }
        diff = this.sequence - entry.sequence;
        return (diff > 0L) ? 1 : ((diff < 0L) ? -1 : 0);
    }

    public TimedEntry() {
    }
}
