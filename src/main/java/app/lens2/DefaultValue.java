package app.lens2;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's scheduler (SchedulerHolder2 hands it out): runs work on the main looper.
 */
public final class DefaultValue {
    public static final Scheduler INSTANCE = new HandlerScheduler2(new Handler(Looper.getMainLooper()));

    private DefaultValue() {
    }
}
