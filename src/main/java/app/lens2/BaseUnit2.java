/*
 * An empty abstract class that declares no members or constructors.
 */
package app.lens2;

public abstract class BaseUnit2 {}
