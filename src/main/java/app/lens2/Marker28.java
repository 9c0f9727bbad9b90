/*
 * Empty marker interface; implementing it adds no methods.
 */
package app.lens2;

public interface Marker28 {}
