package app.lens2;

import app.pools.ObjectPool;

public abstract class DefaultPool {
    /**
     * The field is static, so every user in the process shares this one pool of DepthCameraState
     * objects.
     */
    public static final ObjectPool<DepthCameraState> pool = new ObjectPool<>(4);
}
