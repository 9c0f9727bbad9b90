package app.lens2;

/**
 * Abstract Observable2 of R that keeps an upstream TypedMarker3 of T for subclasses to read.
 */
public abstract class SourceTransform<T, R> extends Observable2<R> {

    public final TypedMarker3<T> source;

    public SourceTransform(TypedMarker3<T> source) {
        this.source = source;
    }
}
