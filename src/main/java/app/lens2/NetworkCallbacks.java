/*
 * Declares no members of its own; it only extends ResultSource.
 */
package app.lens2;

public interface NetworkCallbacks extends ResultSource {}
