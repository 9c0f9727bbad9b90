/*
 * Each copy made by clone shares the same resource and AtomicInteger. The counter is incremented
 * for each clone and decremented for each dispose, and the resource is disposed when the counter
 * reaches zero. Every method synchronizes on its own copy, while the shared counter stays
 * consistent through its atomic operations.
 */
package app.lens2;

import androidx.annotation.NonNull;

import com.belrorix.camerakit.internal.InternalStateException;

import java.util.concurrent.atomic.AtomicInteger;

/** Shares a resource between copies; the resource is disposed when the last copy is disposed. */
public class RefCountedResource<T extends Disposable> implements Cloneable, Disposable {
    public AtomicInteger refCount;
    public T resource;

    /**
     * refCount must already include this holder. Starting from 1, one clone raises it to 2, and
     * the resource is disposed only after both copies are disposed.
     */
    @SuppressWarnings("unchecked")
    public RefCountedResource(@NonNull Disposable resource, @NonNull AtomicInteger refCount) {
        this.resource = (T) resource;
        this.refCount = refCount;
    }

    /** Gets resource or throws [InternalStateException] if it was released. */
    @NonNull
    public synchronized T getResource() {
        if (isDisposed() || resource.isDisposed()) {
            throw new InternalStateException("Resource has been released");
        }
        return resource;
    }

    @SuppressWarnings({"ObjectEquality", "PMD.CompareObjectsWithEquals"})
    @Override
    @Deprecated
    public synchronized Object clone() {
        // A released copy cannot be cloned, so a copy that has let go never raises the count
        // again.
        if (isDisposed() || resource.isDisposed()) {
            throw new InternalStateException("Resource has been released");
        }
        refCount.incrementAndGet();
        return new RefCountedResource<>(resource, refCount);
    }

    @Override
    public synchronized boolean isDisposed() {
        return resource == null;
    }

    @Override
    public synchronized void dispose() {
        if (isDisposed()) {
            return;
        }

        // Only the copy that brings the count to zero disposes the resource; the other copies just
        // drop their references.
        if (refCount.decrementAndGet() == 0) {
            resource.dispose();
        }
        // Nulling both fields marks this copy as disposed, so a second dispose returns early
        // without decrementing again.
        resource = null;
        refCount = null;
    }

    @SuppressWarnings("deprecation")
    @Override
    public synchronized void finalize() throws Throwable {
        try {
            isDisposed();
        } finally {
            super.finalize();
        }
    }
}
