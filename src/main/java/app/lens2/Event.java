/*
 * Marker interface that adds nothing to ResultSource.
 */
package app.lens2;

public interface Event extends ResultSource {}
