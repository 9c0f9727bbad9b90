/*
 * Mutable width and height pair that Gson serialises under the keys width and height.
 */
package app.lens2;

public class Size2 {

    @com.google.gson.annotations.SerializedName("width")
    public int width;

    @com.google.gson.annotations.SerializedName("height")
    public int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Size2)) {
            return false;
        }

        Size2 sz = (Size2) o;
        return (width == sz.width) && (height == sz.height);
    }

    @Override
    public int hashCode() {
        // For example, width 3 and height 4 give 3*31 + 4 = 97; equal sizes always hash alike.
        return width * 31 + height;
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // A 3 by 4 size renders as W x H = [3 x 4].
        sb.append("W x H = [").append(width).append(" x ").append(height).append("]");

        return sb.toString();
    }
}
