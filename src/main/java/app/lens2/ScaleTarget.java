package app.lens2;

/** What ScaleHelper scales. */
public interface ScaleTarget {
}
