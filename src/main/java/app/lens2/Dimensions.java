/*
 * Plain mutable holder for an integer width and height and a float scale.
 */
package app.lens2;

public class Dimensions {

    public int width;
    public int height;

    public float scale;
}
