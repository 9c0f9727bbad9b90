package app.lens2;

// Missing from the first commit; PlaybackTimeline needs it: one ad group of a period's ad playback
// state (a: ad count, -1 when unknown; c: state of each ad, 0 unavailable, 1 available, 2 skipped,
// 3 played, 4 error; d: duration of each ad in us).
public final class wa3 {
    public final int a;
    public final int[] c;
    public final long[] d;

    public wa3(int a, int[] c, long[] d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    /** Whether some ad of the group is still to play (or the ad count is not known yet). */
    public boolean b() {
        if (this.a == -1) {
            return true;
        }
        int index = 0;
        while (index < this.c.length && this.c[index] != 0 && this.c[index] != 1) {
            index++;
        }
        return index < this.a;
    }

    /** The first ad after the given index that is still to play (unavailable or available), c.length when none is. */
    public int nextIndex(int lastPlayedAdIndex) {
        int index = lastPlayedAdIndex + 1;
        while (index < this.c.length && this.c[index] != 0 && this.c[index] != 1) {
            index++;
        }
        return index;
    }
}
