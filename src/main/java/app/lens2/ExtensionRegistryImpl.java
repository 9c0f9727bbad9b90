package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.extension.Extension;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public final class ExtensionRegistryImpl implements Extension.Registry {

    public final ConcurrentHashMap<String, kotlin.Triple<ReentrantLock, List<Extension<?>>, List<ExtensionCallback<Extension<?>, UnitValue>>>> extensionsByIdentifier = new ConcurrentHashMap<>();

    @Override
    public <T> Extension.Point<T> extend(final T extendable, String identifier, final Extension.Transformer<T> transformer) {
        Intrinsics.checkNotNullParameter(extendable, "extendable");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        kotlin.Triple<ReentrantLock, List<Extension<?>>, List<ExtensionCallback<Extension<?>, UnitValue>>> triple = this.extensionsByIdentifier.get(identifier);
        Extension.Point<T> point = null;
        if (triple != null) {
            ReentrantLock reentrantLock = triple.getFirst();
            List<Extension<?>> list = triple.getSecond();
            List<ExtensionCallback<Extension<?>, UnitValue>> list2 = triple.getThird();
            reentrantLock.lock();
            try {
                point = Extension.Point.Companion.just(extendable);
                for (Extension<?> extension : list) {
                    Extension.Transformer<T> transformer2 = transformer != null ? transformer : null;
                    Object extendable$camera_kit_implementation = point.getValue();
                    Object transformed = transformer2 == null ? null : transformer2.invoke((T) extendable$camera_kit_implementation, (Extension<T>) extension);
                    if ((transformed instanceof Closeable)) {
                        list2.add(new TransformedCloser(extension, (Closeable)transformed));
                    }
                    if (transformed == null) {
                        transformed = point.getValue();
                    }
                    Extension.Point<T> localPoint = ((Extension<T>) extension).extend((T) transformed);
                    AtomicBoolean closed = new AtomicBoolean();
                    list2.add(new PointCloser(extension, closed, localPoint));
                    point = new LensCompositeHandle(localPoint, point, closed);
                }
            } finally {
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
            kotlin.Triple<ReentrantLock, List<Extension<?>>, List<ExtensionCallback<Extension<?>, UnitValue>>> triple2 = new kotlin.Triple<>(new ReentrantLock(), new ArrayList<Extension<?>>(), new ArrayList<ExtensionCallback<Extension<?>, UnitValue>>());
            kotlin.Triple<ReentrantLock, List<Extension<?>>, List<ExtensionCallback<Extension<?>, UnitValue>>> putIfAbsent = this.extensionsByIdentifier.putIfAbsent(identifier, triple2);
            triple = putIfAbsent != null ? putIfAbsent : triple2;
        }
        ReentrantLock lock = triple.getFirst();
        List<Extension<?>> list = triple.getSecond();
        lock.lock();
        try {
            list.add(extension);
        } finally {
            lock.unlock();
        }
        return new Unregistration(this, identifier, extension);
    }

    /** Closes what an extension's transformer made once that extension is unregistered. */
    static final class TransformedCloser implements ExtensionCallback<Extension<?>, UnitValue> {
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
                if (Intrinsics.areEqual(extension, (Extension) this.first)) {
                    ((Closeable) this.second).close();
                }
                return UnitValue.INSTANCE;
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }
    }

    /** Closes an extension's point once, when that extension is unregistered. */
    static final class PointCloser implements ExtensionCallback<Extension<?>, UnitValue> {
        public final Object first;
        public final Object second;
        public final Object third;

        PointCloser(Extension extension, AtomicBoolean atomicBoolean, Extension.Point point) {
            this.first = extension;
            this.second = atomicBoolean;
            this.third = point;
        }

        @Override
        public UnitValue invoke(Extension<?> p0) {
            try {
                Extension extension = (Extension) p0;
                Intrinsics.checkNotNullParameter(extension, "");
                if (Intrinsics.areEqual(extension, (Extension) first)) {
                    if (((AtomicBoolean) second).compareAndSet(false, true)) {
                        ((Extension.Point) third).close();
                    }
                }
                UnitValue a = UnitValue.INSTANCE;
                return a;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }
    }

    /** What register returns: takes the extension off and runs its close callbacks. */
    static final class Unregistration implements Closeable {
        public final Object second;
        public final Object third;
        public final Object first;

        Unregistration(ExtensionRegistryImpl extensionRegistryImpl, String identifier, Extension extension) {
            this.first = extensionRegistryImpl;
            this.second = identifier;
            this.third = extension;
        }

        @Override
        public final void close() throws IOException {
            boolean removeEntry = false;
            ExtensionRegistryImpl extensionRegistryImpl = (ExtensionRegistryImpl) this.first;
            String str = (String) this.second;
            Extension extension = (Extension) this.third;
            Intrinsics.checkNotNullParameter(extensionRegistryImpl, "");
            Intrinsics.checkNotNullParameter(str, "$identifier");
            Intrinsics.checkNotNullParameter(extension, "$extension");
            Iterable callbacks = Collections.emptyList();
            kotlin.Triple triple = extensionRegistryImpl.extensionsByIdentifier.get(str);
            if (triple != null) {
                ReentrantLock reentrantLock = (ReentrantLock) triple.getFirst();
                List list = (List) triple.getSecond();
                Iterable list2 = (List) triple.getThird();
                reentrantLock.lock();
                try {
                    if (list.remove(extension)) {
                        callbacks = list2;
                    }
                    removeEntry = list.isEmpty();
                } finally {
                    reentrantLock.unlock();
                }
            }
            if (removeEntry) {
                extensionRegistryImpl.extensionsByIdentifier.remove(str);
            }
            for (ExtensionCallback callback : (Iterable<ExtensionCallback>) callbacks) {
                callback.invoke(extension);
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
