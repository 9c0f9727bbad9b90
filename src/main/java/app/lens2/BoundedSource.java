/*
 * Empty generic marker interface whose element type must extend SourceElement.
 */
package app.lens2;

public interface BoundedSource<T extends SourceElement> {
}
