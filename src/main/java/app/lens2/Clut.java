package app.lens2;

/** A DVB colour look-up table: the ARGB colours for 2-bit, 4-bit and 8-bit pixel codes. */
public final class Clut {

  public final int id;
  public final int[] colors2;
  public final int[] colors4;
  public final int[] colors8;

  public Clut(int id, int[] colors2, int[] colors4, int[] colors8) {
    this.id = id;
    this.colors2 = colors2;
    this.colors4 = colors4;
    this.colors8 = colors8;
  }
}
