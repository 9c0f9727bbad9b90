/*
 * Adds no members of its own; it is only a ResultSource under another type.
 */
package app.lens2;

public interface CompositeMarker extends ResultSource {}
