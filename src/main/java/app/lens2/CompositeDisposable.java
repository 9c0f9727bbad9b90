/*
 * Keeps disposables in an insertion-ordered set guarded by the instance lock, so they can be
 * disposed as a group, cleared, or taken out one at a time. Each mutator reads the volatile
 * disposed flag once without the lock and again inside it, and once dispose sets the flag the set
 * is dropped for good. Group disposal runs on a detached set: every member is tried, and the
 * collected failures are thrown afterwards. The RequestFilter methods route to delete, remove and
 * add.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Holds disposables and disposes them together; one added after dispose is disposed at once.
 */
// Not final: Disposables is this class under DefaultLensesComponent's name.
public class CompositeDisposable implements Disposable, RequestFilter {
    /**
     * Null until the first add when built empty, and set back to null by dispose and clear.
     * Insertion order means members are disposed in the order added, and a duplicate is held once.
     */
    private LinkedHashSet<Disposable> resources;
    /**
     * Volatile so the unlocked checks at the start of each method see a dispose done on another
     * thread. Each check is repeated under the lock before anything changes.
     */
    public volatile boolean disposed;

    public CompositeDisposable() {
    }

    public CompositeDisposable(Disposable... disposables) {
        Objects.requireNonNull(disposables, "disposables is null");
        this.resources = new LinkedHashSet<>();
        for (Disposable d : disposables) {
            Objects.requireNonNull(d, "A Disposable in the disposables array is null");
            this.resources.add(d);
        }
    }

    public CompositeDisposable(Iterable<? extends Disposable> disposables) {
        Objects.requireNonNull(disposables, "disposables is null");
        this.resources = new LinkedHashSet<>();
        for (Disposable d : disposables) {
            Objects.requireNonNull(d, "A Disposable item in the disposables sequence is null");
            this.resources.add(d);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        LinkedHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The set is detached under the lock and disposed after the lock is released, so no
            // disposable runs while the lock is held.
            disposed = true;
            set = resources;
            resources = null;
        }
        dispose(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public boolean add(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        // Returns true even when the disposable was already held. If the container is disposed,
        // the argument is disposed here and false is returned.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new LinkedHashSet<>();
                    }
                    resources.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    public boolean addAll(Disposable... disposables) {
        Objects.requireNonNull(disposables, "disposables is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new LinkedHashSet<>();
                    }
                    for (Disposable d : disposables) {
                        Objects.requireNonNull(d, "A Disposable in the disposables array is null");
                        resources.add(d);
                    }
                    return true;
                }
            }
        }
        for (Disposable d : disposables) {
            d.dispose();
        }
        return false;
    }

    /** Removes and disposes the given disposable if it is part of this container. */
    public boolean remove(Disposable disposable) {
        // Disposes only when delete actually removed it. A disposable that is not held, or any
        // call after dispose, returns false and leaves the argument alone.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /** Removes but does not dispose the given disposable. */
    public boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed || resources == null) {
                return false;
            }
            return resources.remove(disposable);
        }
    }

    /** Disposes the contents without marking the container disposed. */
    public void clear() {
        if (disposed) {
            return;
        }
        LinkedHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Unlike dispose, this leaves disposed false, so a later add starts a new set.
            set = resources;
            resources = null;
        }
        dispose(set);
    }

    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            return disposed || resources == null ? 0 : resources.size();
        }
    }

    private static void dispose(LinkedHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable d : set) {
            try {
                d.dispose();
            } catch (Throwable ex) {
                // Failures that rethrowIfFatal lets through are collected and the loop goes on, so
                // one throwing disposable does not keep the rest from being disposed.
                ReactiveUtilsKt.rethrowIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            // A single failure is rethrown as is when unchecked, otherwise wrapped in
            // RuntimeException; two or more become one CompositeException. Example: of three
            // disposables the second throws IllegalStateException; the first and third are still
            // disposed, then that exception propagates.
            if (errors.size() == 1) {
                Throwable e = errors.get(0);
                if (e instanceof RuntimeException) {
                    throw (RuntimeException) e;
                }
                if (e instanceof Error) {
                    throw (Error) e;
                }
                throw new RuntimeException(e);
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public boolean canCancel(Disposable disposable) {
        // The RequestFilter hooks map onto the container: canCancel removes without disposing,
        // canFetch removes and disposes, and canRetry adds.
        return delete(disposable);
    }

    @Override
    public boolean canFetch(Disposable disposable) {
        return remove(disposable);
    }

    @Override
    public boolean canRetry(Disposable disposable) {
        return add(disposable);
    }
}
