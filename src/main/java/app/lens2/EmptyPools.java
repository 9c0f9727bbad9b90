/*
 * Shared constants: a zero-length float array and a synchronized RenderOptions pool holding up to
 * 16.
 */
package app.lens2;

import androidx.core.util.Pools;

public abstract class EmptyPools {
    public static final float[] EMPTY_FLOATS = new float[0];
    public static final Pools.SynchronizedPool<RenderOptions> POOL = new Pools.SynchronizedPool<>(16);
}
