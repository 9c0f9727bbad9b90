/*
 * Empty abstract class with no fields, methods or constructors of its own.
 */
package app.lens2;

public abstract class Marker44 {}
