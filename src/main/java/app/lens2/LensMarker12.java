/*
 * Has no methods; implementing it only marks a class with this type.
 */
package app.lens2;

public interface LensMarker12 {}
