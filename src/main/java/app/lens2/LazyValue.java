package app.lens2;

/**
 * A Supplier that builds the component's bridge object with PluginFactory the first time it is
 * read and returns that same object afterwards.
 */
public final class LazyValue<T> implements Supplier<T> {
    public final LensCollectionsComponent provider;

    public LazyValue(LensCollectionsComponent lensCollectionsComponent) {
        this.provider = lensCollectionsComponent;
    }

    @Override
    public T get() {
        LensCollectionsComponent lensCollectionsComponent = this.provider;
        // The field holds a LazyLock until the first build. A value of any other type is returned
        // directly, without locking.
        T t = (T) lensCollectionsComponent.bridgeLock;
        // Double-checked lazy initialisation while the field still holds the LazyLock placeholder.
        if (t instanceof LazyLock) {
            synchronized (t) {
                T t2 = (T) lensCollectionsComponent.bridgeLock;
                // Read again under the lock so that a thread which waited for another thread's
                // build returns that result and does not build a second one.
                if (t2 instanceof LazyLock) {
                    t2 = (T) PluginFactory.INSTANCE.create(lensCollectionsComponent, lensCollectionsComponent.pdProvider, lensCollectionsComponent.enabledFlagA, lensCollectionsComponent.enabledFlagB, lensCollectionsComponent.schedulerProvider, lensCollectionsComponent.dispatcherProvider, lensCollectionsComponent.lensFlags);
                    // Throws if the build reentered and stored a different object. Otherwise the
                    // field is set once.
                    LazyLock.reentrantCheck(lensCollectionsComponent.bridgeLock, t2);
                    lensCollectionsComponent.bridgeLock = t2;
                }
                t = t2;
            }
        }
        return t;
    }
}
