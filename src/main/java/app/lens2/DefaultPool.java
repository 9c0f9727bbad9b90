/*
 * A shared, synchronized pool that keeps up to four DepthCameraState instances for reuse.
 */
package app.lens2;


public abstract class DefaultPool {
    public static final androidx.core.util.Pools.SynchronizedPool<DepthCameraState> pool = new androidx.core.util.Pools.SynchronizedPool<>(4);
}
