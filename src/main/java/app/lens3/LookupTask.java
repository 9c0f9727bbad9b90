package app.lens3;

// Missing from the first commit: the lookup FilterApplicator's mode 0 defers (DeferredSource mode 1), the resources the lens state holds for the requested lens.
import app.lens2.FilterRequest;
import app.lens2.StatusHolder;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Gives the set of resources that the lens state (StatusHolder.disposables, keyed by lens id, filled by
 * LensCoreProvider.applyFilter) holds for the requested lens, or an empty set: ProgressObserver kind 6
 * takes it as the "oldDisposable" set of the lens being applied.
 */
public final class LookupTask implements Callable<Set> {
    public final StatusHolder holder;
    public final FilterRequest request;

    public LookupTask(StatusHolder holder, FilterRequest request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public Set call() {
        Set held = (Set) ((ConcurrentHashMap) this.holder.disposables.target).get(this.request.getId().id);
        return held == null ? kotlin.collections.SetsKt.emptySet() : held;
    }
}
