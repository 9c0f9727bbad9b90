/*
 * Declares no members of its own; it only narrows Pipeline to a distinct type.
 */
package app.lens2;

public interface ApiFeature extends Pipeline {
}
