package app.lens2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The serial executors that critical work coordinates, held weakly; guarded by this. */
public final class SchedulerRegistry {
    public final List<WeakReference<SerialExecutor>> schedulers = new ArrayList<>();
}
