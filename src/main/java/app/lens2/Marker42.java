/*
 * Marker interface that adds no members to Marker41; implementing it only tags a type.
 */
package app.lens2;

public interface Marker42 extends Marker41 {}
