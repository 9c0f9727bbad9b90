package app.lens2;

// Missing from the first commit; PlaybackTimeline needs it: the ad playback state of a period
// (b: ad group times in us, Long.MIN_VALUE for a postroll; c: the ad groups; d: content duration,
// -9223372036854775807L when unset; e: the state with no ad groups).
public final class yi3 {
    public static final yi3 e = new yi3(new long[0], new wa3[0], -9223372036854775807L);

    public final long[] b;
    public final wa3[] c;
    public final long d;

    public yi3(long[] b, wa3[] c, long d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
