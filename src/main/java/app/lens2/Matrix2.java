/*
 * Mutable holder for a 16-float array together with a size and a dirty flag.
 */
package app.lens2;

public final class Matrix2 implements ConfigMarker2 {

  public int size;
  public boolean dirty;

  public float[] values;

  public Matrix2() {
    values = new float[16];
  }
}
