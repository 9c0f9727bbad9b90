/*
 * Action that finishes a profiler's transport at most once per shared flag, whichever of its two
 * modes is chosen.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StopTask implements Action {
    public final int mode;
    public final ServiceProvider2 profiler;
    public final AtomicBoolean started;

    public StopTask(AtomicBoolean atomicBoolean, ServiceProvider2 profiler, int mode) {
        this.mode = mode;
        this.started = atomicBoolean;
        this.profiler = profiler;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AtomicBoolean profilingStarted = this.started;
                ServiceProvider2 profiler = this.profiler;
                // Null captured values fail here, before the flag is touched.
                Intrinsics.checkNotNullParameter(profilingStarted, "$profilingStarted");
                Intrinsics.checkNotNullParameter(profiler, "");
                // compareAndSet from true to false lets exactly one run finish the transport, even
                // when several run concurrently; if the flag was never set or is already cleared,
                // nothing happens.
                if (profilingStarted.compareAndSet(true, false)) {
                    profiler.getTransport().finish();
                    return;
                }
                return;
            default:
                AtomicBoolean atomicBoolean = this.started;
                ServiceProvider2 profiler2 = this.profiler;
                // Apart from reading this static type, the default mode does what mode 0 does.
                Type type = ProfilingBackendMapper.genericType;
                Intrinsics.checkNotNullParameter(atomicBoolean, "$started");
                Intrinsics.checkNotNullParameter(profiler2, "");
                if (atomicBoolean.compareAndSet(true, false)) {
                    profiler2.getTransport().finish();
                    return;
                }
                return;
        }
    }
}
