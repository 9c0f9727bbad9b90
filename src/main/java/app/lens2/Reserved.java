/*
 * An empty final class with no fields or methods.
 */
package app.lens2;

public final class Reserved {
}
