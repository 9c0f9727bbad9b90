/*
 * Holds int-keyed SparseArray tables for lens infos, metadata, icons, thumbnails and assets, plus
 * a fixed width and height. All five tables are created empty in the constructor, so they are
 * never null. handler and listener start as null and can be set afterwards.
 */
package app.lens2;

import android.util.SparseArray;

public final class LensCacheSlots {
    public final int height;
    public DisplayWindow handler;
    public LensListener listener;
    public final SparseArray<Region> lensInfos;
    public final SparseArray<LensAsset> lensAssets;
    public final SparseArray<LensAsset> lensIcons;
    public final SparseArray<Clut> lensMetadata;
    public final SparseArray<Clut> lensThumbnails;
    public final int width;

    public LensCacheSlots(int width, int height) {
        this.width = width;
        this.height = height;
        this.lensInfos = new SparseArray<>();
        this.lensMetadata = new SparseArray<>();
        this.lensIcons = new SparseArray<>();
        this.lensThumbnails = new SparseArray<>();
        this.lensAssets = new SparseArray<>();
    }
}
