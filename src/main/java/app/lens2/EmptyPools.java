package app.lens2;

import pool.ObjectPool;

public abstract class EmptyPools {
    public static final float[] EMPTY_FLOATS = new float[0];
    public static final ObjectPool<RenderOptions> POOL = new ObjectPool<>(16);
}
