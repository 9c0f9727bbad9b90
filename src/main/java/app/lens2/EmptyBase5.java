/*
 * Interface with no members, usable only as a type.
 */
package app.lens2;

public interface EmptyBase5 {
}
