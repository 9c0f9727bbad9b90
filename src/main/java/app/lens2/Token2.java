/*
 * Interface with no members, used only as a type.
 */
package app.lens2;

public interface Token2 {
}
