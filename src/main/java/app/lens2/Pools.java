/*
 * Holds a shared ObjectPool of AudioInputFrame objects, created with argument 8 at class load.
 */
package app.lens2;

import app.pool.ObjectPool;

public abstract class Pools {
   public static final ObjectPool<AudioInputFrame> itemPool;

   static {
      itemPool = new ObjectPool<>(8);
   }
}
