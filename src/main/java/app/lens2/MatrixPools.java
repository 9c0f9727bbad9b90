package app.lens2;

import androidx.core.util.Pools;

/** The pooled Matrix2 holders that the render task hands the engine an output transform in. */
public final class MatrixPools {
    public static final Pools.SynchronizedPool<Matrix2> matrix2Pool = new Pools.SynchronizedPool<>(4);

    private MatrixPools() {
    }
}
