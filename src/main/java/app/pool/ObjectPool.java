package app.pool;

import java.util.ArrayList;
import java.util.List;

// Missing from the first commit; MetadataTrackWriter needs it (`new ObjectPool<>(poolSize, 0)` for its pool of buffers) and ReflectiveAdapter calls releaseAll() when the metadata encoder stops: a synchronized pool of at most the first argument's objects that keeps what it handed out, so all of it can come back at once. Nothing shows what the second int means, so it is not kept.
public class ObjectPool<T> extends androidx.core.util.Pools.SynchronizedPool<T> {
    private final List<T> handedOut = new ArrayList<>();

    public ObjectPool(int maxPoolSize, int ignored) {
        super(maxPoolSize);
    }

    // Pools.itemPool makes one with the size alone.
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T acquire() {
        T instance = super.acquire();
        if (instance != null) {
            synchronized (this.handedOut) {
                this.handedOut.add(instance);
            }
        }
        return instance;
    }

    @Override
    public boolean release(T instance) {
        synchronized (this.handedOut) {
            this.handedOut.remove(instance);
        }
        return super.release(instance);
    }

    // Puts back every object handed out and not yet released.
    public void releaseAll() {
        List<T> outstanding;
        synchronized (this.handedOut) {
            outstanding = new ArrayList<>(this.handedOut);
            this.handedOut.clear();
        }
        for (T instance : outstanding) {
            super.release(instance);
        }
    }
}
