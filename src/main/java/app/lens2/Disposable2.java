package app.lens2;

/**
 * Interface with no members, usable only as a type tag.
 */
public interface Disposable2 {
}
