/*
 * Declares no members; it serves only as a type.
 */
package app.lens2;

public interface Supplier2 {
}
