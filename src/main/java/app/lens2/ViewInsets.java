package app.lens2;

/**
 * Four edges in pixels (left, top, right, bottom): the insets or bounds of a view on the camera
 * screen, or a crop rectangle in an image (x, y from its left and top edges; width, height).
 */
public final class ViewInsets {
    public static final ViewInsets EMPTY = new ViewInsets(0, 0, 0, 0);
    public static final ViewInsets DEFAULT = EMPTY;
    public static final ViewInsets ZERO = EMPTY;
    public static final ViewInsets NONE = EMPTY;
    public static final ViewInsets NAVIGATION_BAR = EMPTY;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ViewInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.x = left;
        this.y = top;
        this.width = right - left;
        this.height = bottom - top;
    }

    /** True when the edges enclose no area (right not past left, or bottom not below top), as Rect.isEmpty. */
    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** Each set bit of mask (left = 1, top = 2, right = 4, bottom = 8) keeps that edge of insets. */
    public static ViewInsets copy$default(ViewInsets insets, int left, int top, int right, int bottom, int mask) {
        return new ViewInsets((mask & 1) != 0 ? insets.left : left, (mask & 2) != 0 ? insets.top : top,
                (mask & 4) != 0 ? insets.right : right, (mask & 8) != 0 ? insets.bottom : bottom);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewInsets)) {
            return false;
        }
        ViewInsets o = (ViewInsets) other;
        return left == o.left && top == o.top && right == o.right && bottom == o.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "ViewInsets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ')';
    }
}
