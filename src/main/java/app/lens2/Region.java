package app.lens2;

import android.util.SparseArray;

/** A region composition of a DVB subtitle page: its size, colour depth, CLUT and objects. */
public final class Region {

  public final int regionId;
  public final boolean fillEnabled;
  public final int width;
  public final int height;
  public final int depth;
  public final int clutId;
  public final int pixelCode8;
  public final int pixelCode4;
  public final int pixelCode2;
  /** Object positions by object id. */
  public final SparseArray<IntPair3> objects;

  public Region(
      int regionId,
      boolean fillEnabled,
      int width,
      int height,
      int depth,
      int clutId,
      int pixelCode8,
      int pixelCode4,
      int pixelCode2,
      SparseArray<IntPair3> objects) {
    this.regionId = regionId;
    this.fillEnabled = fillEnabled;
    this.width = width;
    this.height = height;
    this.depth = depth;
    this.clutId = clutId;
    this.pixelCode8 = pixelCode8;
    this.pixelCode4 = pixelCode4;
    this.pixelCode2 = pixelCode2;
    this.objects = objects;
  }
}
