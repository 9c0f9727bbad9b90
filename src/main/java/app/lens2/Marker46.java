package app.lens2;

/** Marks a list that keeps primitive values unboxed. */
public interface Marker46 {
}
