/*
 * Declares no members, so implementing it adds only a type.
 */
package app.lens2;

public interface LensListener3 {}
