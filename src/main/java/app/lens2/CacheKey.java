/*
 * Immutable width, height and flag triple; with no equals or hashCode, instances compare by
 * identity.
 */
package app.lens2;

public final class CacheKey {


   public final int width;
    public final boolean flag;
   public final int height;

    public CacheKey(int width, boolean flag, int height) {
       this.width = width;
        this.flag = flag;
       this.height = height;
    }
}
