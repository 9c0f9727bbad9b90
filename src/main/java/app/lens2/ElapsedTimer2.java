/*
 * Clock reporting a position as a stored base time plus, while running, the real time elapsed
 * since start, scaled by the current speed. setValue and reset rebase the clock, so a speed change
 * does not rewrite time already elapsed. The second constructor instead fills baseTime and
 * startElapsed for relativeOffset, which reads the clock field as a ByteChunk.
 */
package app.lens2;

import android.os.SystemClock;

import java.util.Objects;

public final class ElapsedTimer2 implements ExpiringSlot {
    public long baseTime;
    public Object clock;
    public boolean running;
    public Object speed;
    public long startElapsed;

    public ElapsedTimer2(LensFactory3 x) {
        this.clock = x;
        this.speed = LensScale.DEFAULT;
    }

    public ElapsedTimer2(long j, int i) {
        this.baseTime = j;
        this.startElapsed = j + i;
    }

    public int relativeOffset(long j) {
        return (int) (j - this.baseTime) + ((ByteChunk) this.clock).offset;
    }

    @Override
    public LensScale getValue() {
        return (LensScale) this.speed;
    }

    @Override
    public void setValue(LensScale y) {
        if (this.running) {
            // Folds the time run so far into baseTime at the old speed before the speed is
            // switched.
            reset(getTimestamp());
        }
        this.speed = y;
    }

    public void start() {
        if (!this.running) {
            Objects.requireNonNull((EmptyLensFactory) this.clock);
            this.startElapsed = SystemClock.elapsedRealtime();
            this.running = true;
        }
    }

    @Override
    public long getTimestamp() {
        long j = this.baseTime;
        if (this.running) {
            Objects.requireNonNull((EmptyLensFactory) this.clock);
            long elapsedRealtime = SystemClock.elapsedRealtime() - this.startElapsed;
            LensScale y = (LensScale) this.speed;
            // At scaleX 1.0, 2 ms elapsed adds 2000 (ms to µs); otherwise the milliseconds are
            // multiplied by scaleKey.
            j += y.scaleX == 1.0f ? com.google.android.exoplayer2.util.Util.msToUs(elapsedRealtime) : elapsedRealtime * y.scaleKey;
        }
        return j;
    }

    public void reset(long j) {
        this.baseTime = j;
        if (this.running) {
            Objects.requireNonNull((EmptyLensFactory) this.clock);
            this.startElapsed = SystemClock.elapsedRealtime();
        }
    }
}
