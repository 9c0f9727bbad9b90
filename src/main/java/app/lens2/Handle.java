/*
 * An empty generic marker interface with no members; T only tags the implementing types.
 */
package app.lens2;

public interface Handle<T> {
}
