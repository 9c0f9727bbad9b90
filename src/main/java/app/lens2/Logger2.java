package app.lens2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Missing from the first commit (found nowhere in the tree; not the SDK logger CameraLogger): the lens-core
 * component that LensCoreProvider makes with new Logger2(core.lensCore, kind) beside TrackingCallback. Written
 * with only what first-commit lines in the build read: RemoveTask removes a listener from {@code listeners}
 * (MultiTypeProcessor adds it); TimedBufferFunction and TimedAccumulator (which names it schedulers) tick on
 * {@code scheduler}, the core's qualified schedulers as in its sibling TrackingCallback. Its other readers
 * (emitters, format ...) are still out.
 */
public final class Logger2 {
    public final int kind;
    public final LensCore core;
    public final CopyOnWriteArrayList<LensMenu> listeners = new CopyOnWriteArrayList<>();
    public final SchedulerProvider2 scheduler;

    public Logger2(LensCore core, int kind) {
        this.kind = kind;
        this.core = core;
        this.scheduler = core.qualifiedSchedulers;
    }
}
