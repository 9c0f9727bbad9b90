/*
 * Shared, synchronized pool that keeps at most four reusable ChunkState objects.
 */
package app.lens2;

import androidx.core.util.Pools;

public abstract class CacheHolder2 {

  public static final Pools.SynchronizedPool<ChunkState> CACHE = new Pools.SynchronizedPool<>(4);

}
