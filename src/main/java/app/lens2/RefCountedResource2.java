/*
 * Counts references to an AssetStore under a lock. acquire raises the count, and when the count
 * reaches exactly 1 and the delegate is itself a ForwardingAssetResolver, it also acquires the
 * delegate. release lowers the count and disposes the delegate once the count is zero or below.
 * The count starts at 1, which accounts for the creator's reference. Each step writes a debug log
 * line.
 */
package app.lens2;

import com.belrorix.camerakit.internal.CameraLogger;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** Wrapper for an AssetStore that keeps track of the number of references and releases it when the count goes to zero. */
public final class RefCountedResource2 extends ForwardingAssetResolver {
    public final ContentUri label;
    public final AssetStore delegate;
    /**
     * Read and written only while lock is held, in both acquire and release.
     */
    public int refCount;
    public final ReentrantLock lock;

    public RefCountedResource2(ContentUri label, AssetStore assetStore) {
        super(assetStore);
        this.label = label;
        this.delegate = assetStore;
        // Starts at 1, so the creator already holds one reference and must release it.
        this.refCount = 1;
        this.lock = new ReentrantLock();
    }

    @Override
    public void acquire() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.refCount++;
            CameraLogger logSink = CameraLogger.INSTANCE;
            Objects.toString(this.label);
            logSink.debug("DefaultCoreResourceManager");
            AssetStore assetStore = this.delegate;
            // After the increment, a count of 1 means the count was 0 before this call.
            if (this.refCount == 1 && assetStore instanceof ForwardingAssetResolver) {
                Objects.toString(this.label);
                logSink.debug("DefaultCoreResourceManager");
                // Only delegates that are ForwardingAssetResolver instances are acquired in turn;
                // other AssetStores receive no acquire call.
                ForwardingAssetResolver resolver = (ForwardingAssetResolver) assetStore;
                resolver.acquire();
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override
    public void release() {
        Lock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.refCount--;
            CameraLogger logSink = CameraLogger.INSTANCE;
            Objects.toString(this.label);
            logSink.debug("DefaultCoreResourceManager");
            // Disposal happens under the same lock, so it cannot interleave with a concurrent
            // acquire.
            if (this.refCount <= 0) {
                Objects.toString(this.label);
                logSink.debug("DefaultCoreResourceManager");
                this.delegate.dispose();
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
