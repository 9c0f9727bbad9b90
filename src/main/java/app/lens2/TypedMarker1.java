package app.lens2;

/** Marker that TypedMarker2 extends. */
public interface TypedMarker1 {
}
