/*
 * Empty marker interface; implementing types gain only the type itself.
 */
package app.lens2;

public interface Tagged11 {
}
