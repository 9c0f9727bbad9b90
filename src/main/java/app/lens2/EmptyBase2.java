/*
 * Abstract base type with no members, used only as a common supertype.
 */
package app.lens2;

public abstract class EmptyBase2 {
}
