/*
 * Thread-safe container of disposables. canRetry adds an item, canCancel removes one without
 * disposing it, and canFetch removes one and disposes it. dispose runs once, detaches the list and
 * disposes each child. A volatile flag gives lock-free fast paths, and every change to the list
 * happens under this object's lock.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import com.belrorix.camerakit.internal.CompositeException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class CompositeDisposable2 implements Disposable, RequestFilter {
    /**
     * Created lazily on the first add and set to null by dispose; read and changed only under this
     * object's lock.
     */
    public List<Disposable> disposables;
    /**
     * Volatile so the unlocked checks see a disposal made under the lock by another thread;
     * nothing here ever sets it back to false.
     */
    public volatile boolean disposed;

    /**
     * Disposes the item only if it was present and removed.
     */
    @Override
    public boolean canFetch(Disposable disposable) {
        if (this.canCancel(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean canCancel(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        // Cheap check without the lock; it is repeated inside the lock because another thread may
        // dispose in between.
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<Disposable> list = this.disposables;
            if (list == null) {
                return false;
            }
            // Removes one occurrence only: an item added twice through canRetry is still held once
            // after one successful removal.
            if (list.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean canRetry(Disposable disposable) {
        // After disposal an added item is disposed at once instead of being kept, and false tells
        // the caller it was not stored.
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Disposable> list = this.disposables;
                    if (list == null) {
                        list = new LinkedList<>();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            List<Disposable> list;
            synchronized (this) {
                if (!this.disposed) {
                    // The list is detached under the lock and the children are disposed after the
                    // lock is released; calls arriving meanwhile see disposed as true and return
                    // at once.
                    this.disposed = true;
                    list = this.disposables;
                    this.disposables = null;
                } else {
                    return;
                }
            }
            if (list != null) {
                // Every child is disposed even if some throw. Fatal errors are rethrown at once. A
                // single failure is rethrown alone, and several are bundled into CompositeException.
                List<Throwable> list2 = null;
                for (Disposable disposable : list) {
                    try {
                        disposable.dispose();
                    } catch (Throwable th) {
                        ReactiveUtilsKt.rethrowIfFatal(th);
                        if (list2 == null) {
                            list2 = new ArrayList<>();
                        }
                        list2.add(th);
                    }
                }
                if (list2 != null) {
                    if (list2.size() == 1) {
                        throw ExceptionHelper.wrapOrThrow(list2.get(0));
                    } else {
                        throw new CompositeException(list2);
                    }
                }
            }
        }
    }

    public CompositeDisposable2() {
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
