package app.lens2;

/** The type of the elements a BoundedSource carries; BoundedSource only bounds its type to it. */
public interface SourceElement {
}
