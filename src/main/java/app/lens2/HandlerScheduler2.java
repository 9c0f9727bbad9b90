package app.lens2;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends vv4 {
    public final Handler handler;

    public HandlerScheduler2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public hx2 c(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");

        DelayedHandlerTask runnable = new DelayedHandlerTask(handler, run, 0);
        handler.postDelayed(runnable, unit.toMillis(delay));
        return runnable;
    }

    @Override
    public TaskWorker d() {
        return new HandlerScheduler4(handler, false);
    }

}
