/*
 * Empty interface with no members or constants.
 */
package app.lens2;

public interface Marker34 {}
