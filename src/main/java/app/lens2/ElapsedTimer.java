/*
 * Adds up elapsed uptime intervals: a caller sets startUptimeMillis, and recordElapsed adds the
 * time since then to totalMillis, counts the interval and clears the start.
 */
package app.lens2;

import android.os.SystemClock;

public class ElapsedTimer {

    public final boolean enabled;

    public int count;

    public long startUptimeMillis;

    public int totalMillis;

    public ElapsedTimer(boolean enabled) {
        this.enabled = enabled;
    }

    public void recordElapsed() {
        if (!enabled) {
            return;
        }

        // A start of zero or less means no interval is open, so a second call without a new start
        // records nothing.
        if (startUptimeMillis <= 0) {
            return;
        }

        long uptimeMillis = SystemClock.uptimeMillis();
        count++;
        // The difference is narrowed to int, e.g. a start at 1000 and a call at 1250 add 250.
        int lastUptimeMillis = (int) (uptimeMillis - startUptimeMillis);
        totalMillis += lastUptimeMillis;
        startUptimeMillis = 0;
    }
}
