/*
 * Generic marker interface with a type parameter and no members.
 */
package app.lens2;

public interface TypedKey<T> {
}
