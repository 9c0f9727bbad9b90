/*
 * Tracks display refresh timing. The constructor gets the window manager from the application
 * context and, on API 17 and up, a display-change listener. updateRefreshRate turns the default
 * display's refresh rate into a vsync duration and offset. isOutOfSync compares the gap between
 * frame times with the gap between vsync times.
 */
package app.lens2;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;
import com.google.android.exoplayer2.util.Util;

public final class VsyncSampler {
    public long initialOffset;
    public long lastFrameTime;
    public long lastVsyncTime;
    public long nextExpectedTime;
    public long sampledVsyncTime;
    public long startTime;
    public long vsyncOffsetNs;

    public final DisplayChangeListener refreshListener;
    public final FrameTicker vsyncClock;
    public final WindowManager windowManager;

    public long vsyncDurationNs;
    public boolean isRefreshing;

    public VsyncSampler(Context context) {
        FrameTicker frameTicker = null;
        WindowManager windowManager = null;
        DisplayChangeListener displayChangeListener = null;
        if (context != null) {
            context = context.getApplicationContext();
            windowManager = (WindowManager) context.getSystemService("window");
        }
        this.windowManager = windowManager;
        // Without a window manager, both the listener and the clock are null, and
        // updateRefreshRate would dereference the null windowManager.
        if (this.windowManager != null) {
            // DisplayManager is only requested from API 17, the level that introduced it.
            if (Util.SDK_INT >= 17) {
                DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
                if (displayManager != null) {
                    displayChangeListener = new DisplayChangeListener(this, displayManager);
                }
            }

            this.refreshListener = displayChangeListener;
            frameTicker = FrameTicker.INSTANCE;
            this.vsyncClock = frameTicker;
        } else {
            this.refreshListener = null;
            this.vsyncClock = null;
        }

        // Both stay at this value until updateRefreshRate sets them from a real display.
        this.vsyncDurationNs = -9223372036854775807L;
        this.vsyncOffsetNs = -9223372036854775807L;
    }

    public final boolean isOutOfSync(long frameTime, long vsyncTime) {
        frameTime -= this.nextExpectedTime;
        // Example: with nextExpectedTime 0, frames 16000000 apart but vsyncs 40000000 apart differ
        // by 24000000, which is over the 20000000 limit, so this returns true.
        return Math.abs(vsyncTime - this.lastVsyncTime - frameTime) > 20000000L;
    }

    public final void updateRefreshRate() {
        Display display = this.windowManager.getDefaultDisplay();
        if (display != null) {
            double refreshRate = (double) display.getRefreshRate();
            // At 60 Hz this gives 1e9 / 60 = 16666666 ns, and the offset is 80 percent of that,
            // 13333332 ns.
            long durationNs = (long) (1.0E9 / refreshRate);
            this.vsyncDurationNs = durationNs;
            this.vsyncOffsetNs = durationNs * 80L / 100L;
        }

    }
}
