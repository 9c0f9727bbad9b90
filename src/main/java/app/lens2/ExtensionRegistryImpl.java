/*
 * Keeps, for each identifier string, a lock, the list of extensions registered under it and a list
 * of cleanup callbacks. register adds an extension under that identifier's lock and returns a
 * CloseAction for it. extend passes the extendable through each registered extension in
 * registration order. At each step it may transform the current value, lets the extension extend
 * it, records cleanup callbacks and wraps the new point together with the previous one. For an
 * unknown identifier, extend returns Extension.Point.Companion.just(extendable).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class ExtensionRegistryImpl implements Extension.Registry {

    /**
     * Each triple's lock guards both of its lists; in this class the lists are changed only while
     * that lock is held.
     */
    public final ConcurrentHashMap<String, kotlin.Triple<ReentrantLock, List<Extension<?>>, List<ExtensionCallback<Extension<?>, UnitValue>>>> extensionsByIdentifier = new ConcurrentHashMap<>();

    @Override
    public <T> Extension.Point<T> extend(final T extendable, String identifier, final Extension.Transformer<T> transformer) {
        Intrinsics.checkNotNullParameter(extendable, "extendable");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        kotlin.Triple<ReentrantLock, List<Extension<?>>, List<ExtensionCallback<Extension<?>, UnitValue>>> triple = this.extensionsByIdentifier.get(identifier);
        Extension.Point<T> point = null;
        // An unknown identifier skips the loop and gets the fallback at the end. A known
        // identifier with no extensions returns the just(extendable) point built inside the lock.
        if (triple != null) {
            ReentrantLock reentrantLock = triple.getFirst();
            List<Extension<?>> list = triple.getSecond();
            List<ExtensionCallback<Extension<?>, UnitValue>> list2 = triple.getThird();
            reentrantLock.lock();
            try {
                // The point is threaded through the loop. With extensions A then B, B reads its
                // value from the composite point built in A's step.
                point = Extension.Point.Companion.just(extendable);
                for (Extension<?> extension : list) {
                    Extension.Transformer<T> transformer2 = transformer != null ? transformer : null;
                    Object extendable$camera_kit_implementation = point.getValue();
                    // With no transformer, transformed stays null, so the extension receives the
                    // point's current value unchanged.
                    Object transformed = transformer2 == null ? null : transformer2.invoke((T) extendable$camera_kit_implementation, (Extension<T>) extension);
                    // A Closeable result gets a TransformedCloser, which closes it when that same
                    // extension is passed to the callback.
                    if ((transformed instanceof Closeable)) {
                        list2.add(new TransformedCloser(extension, (Closeable)transformed));
                    }
                    if (transformed == null) {
                        transformed = point.getValue();
                    }
                    Extension.Point<T> localPoint = ((Extension<T>) extension).extend((T) transformed);
                    // The flag is shared by the DisposableCallback and the LensCompositeHandle,
                    // which ties the callback's work to this step's handle.
                    AtomicBoolean closed = new AtomicBoolean();
                    list2.add(new DisposableCallback(extension, closed, localPoint));
                    point = new LensCompositeHandle(localPoint, point, closed);
                }
            } finally {
                // Unlocking in finally releases the lock even when a transformer or an extension
                // throws partway through the loop.
                reentrantLock.unlock();
            }
        }
        if (point != null) {
            return point;
        }
        return Extension.Point.Companion.just(extendable);
    }

    @Override
    public <T> Closeable register(Extension<T> extension, String identifier) {
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        kotlin.Triple<ReentrantLock, List<Extension<?>>, List<ExtensionCallback<Extension<?>, UnitValue>>> triple = this.extensionsByIdentifier.get(identifier);
        if (triple == null) {
            // If two threads register under a new identifier at once, putIfAbsent keeps only the
            // first triple and the other thread's triple is discarded, so both add to the same
            // list.
            kotlin.Triple<ReentrantLock, List<Extension<?>>, List<ExtensionCallback<Extension<?>, UnitValue>>> triple2 = new kotlin.Triple<>(new ReentrantLock(), new ArrayList<Extension<?>>(), new ArrayList<ExtensionCallback<Extension<?>, UnitValue>>());
            kotlin.Triple<ReentrantLock, List<Extension<?>>, List<ExtensionCallback<Extension<?>, UnitValue>>> putIfAbsent = this.extensionsByIdentifier.putIfAbsent(identifier, triple2);
            triple = putIfAbsent != null ? putIfAbsent : triple2;
        }
        ReentrantLock lock = triple.getFirst();
        List<Extension<?>> list = triple.getSecond();
        lock.lock();
        try {
            // The list is an ArrayList, so registering the same extension twice adds it twice, and
            // extend then applies it twice.
            list.add(extension);
        } finally {
            lock.unlock();
        }
        return new CloseAction(this, identifier, extension);
    }

    /** Closes what an extension's transformer made once that extension is unregistered. */
    static final class TransformedCloser implements ExtensionCallback<Extension<?>, UnitValue> {
        /**
         * The extension whose transformed value this callback owns; only a matching extension
         * triggers the close.
         */
        public final Object first;
        public final Object second;

        TransformedCloser(Extension extension, Object closeable) {
            first = extension;
            second = closeable;
        }

        @Override
        public UnitValue invoke(Extension<?> o) {
            try {
                Extension extension = (Extension) o;
                Intrinsics.checkNotNullParameter(extension, "");
                // Compared with areEqual, so any other extension passed in leaves the Closeable
                // open and returns Unit.
                if (Intrinsics.areEqual(extension, (Extension) this.first)) {
                    ((Closeable) this.second).close();
                }
                return UnitValue.INSTANCE;
            } catch (Throwable throwable) {
                // An IOException from close leaves this method unchecked, without being wrapped.
                throw rethrow(throwable);
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
