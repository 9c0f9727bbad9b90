/*
 * Marker implementation of PlaceholderSource that declares no members of its own.
 */
package app.lens2;

public final class EmptyPlaceholder2 implements PlaceholderSource {
}
