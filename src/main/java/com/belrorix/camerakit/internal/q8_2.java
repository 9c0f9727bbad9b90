// Missing from the first commit: the SDK's media recorder. The callers in the build (ElapsedTimeTask,
// OutputTimestampAdapter) read its clock (c) and the setup timings it keeps (K).
package com.belrorix.camerakit.internal;

import app.lens2.TimingStats;
import shared.ClockSource;
import shared.SystemClockSource;

public class q8_2 {
    public final ClockSource c = new SystemClockSource();
    public final TimingStats K = new TimingStats();
}
