/*
 * Declares a ResultSource subtype that has no members of its own.
 */
package app.lens2;

public interface DisposableHandler extends ResultSource {
}
