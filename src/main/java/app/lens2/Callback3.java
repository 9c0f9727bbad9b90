/*
 * Empty interface declaring no methods, so it serves purely as a type.
 */
package app.lens2;

public interface Callback3 {
}
