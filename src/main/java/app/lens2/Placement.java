/*
 * Holds a text and its x, y position, taken from the first three constructor arguments.
 */
package app.lens2;

public final class Placement {
    public final String text;
    public final float x;
    public final float y;

    public Placement(String str, float f, float f2, int i, int i2, float f3, float f4, int i3, float f5) {
        this.text = str;
        this.x = f;
        this.y = f2;
    }
}
