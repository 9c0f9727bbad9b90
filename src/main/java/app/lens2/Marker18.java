/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.lens2;

public interface Marker18 {
}
