package app.lens2;

import app.pool.InstancePool;

public abstract class CacheHolder2 {

  public static final InstancePool<ChunkState> CACHE = new InstancePool<>(4);

}
