/*
 * Records how long ago a millisecond timestamp was, measured with SystemClock.elapsedRealtime when
 * run executes, into one of two fields of the owner's TimingStats. The kind value picks the field:
 * 0 and 2 write firstElapsedMs, while 1 and every other value write secondElapsedMs.
 */
package app.lens2;

import android.os.SystemClock;

import shared.ClockSource;

import java.util.Objects;

public final class ElapsedTimeTask implements Action {
    public final int kind;
    public final com.belrorix.camerakit.internal.q8_2 owner;
    public final long timestamp;

    @Override
    public final void run() {
        // The owner's clock field is only null-checked, and the time is always read from
        // SystemClock. For the result to be a duration, timestamp must be on the same scale: a
        // timestamp of 10,000 run at 10,250 stores 250.
        switch (kind) {
            case 0: {
                com.belrorix.camerakit.internal.q8_2 owner = this.owner;
                long timestamp = this.timestamp;
                TimingStats stats = owner.K;
                Objects.requireNonNull((ClockSource) owner.c);
                stats.firstElapsedMs = SystemClock.elapsedRealtime() - timestamp;
                return;
            }
            case 1: {
                com.belrorix.camerakit.internal.q8_2 owner = this.owner;
                long timestamp = this.timestamp;
                TimingStats stats = owner.K;
                Objects.requireNonNull((ClockSource) owner.c);
                stats.secondElapsedMs = SystemClock.elapsedRealtime() - timestamp;
                return;
            }
            case 2: {
                com.belrorix.camerakit.internal.q8_2 owner = this.owner;
                long timestamp = this.timestamp;
                TimingStats stats = owner.K;
                Objects.requireNonNull((ClockSource) owner.c);
                stats.firstElapsedMs = SystemClock.elapsedRealtime() - timestamp;
                return;
            }
            default: {
                com.belrorix.camerakit.internal.q8_2 owner = this.owner;
                long timestamp = this.timestamp;
                TimingStats stats = owner.K;
                Objects.requireNonNull((ClockSource) owner.c);
                stats.secondElapsedMs = SystemClock.elapsedRealtime() - timestamp;
                return;
            }
        }
    }

    /**
     * The argument order differs from the field order, with kind last.
     */
    public ElapsedTimeTask(com.belrorix.camerakit.internal.q8_2 owner, long timestamp, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.timestamp = timestamp;
    }
}
