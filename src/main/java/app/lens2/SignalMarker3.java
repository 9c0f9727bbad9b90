/*
 * Empty interface that declares no methods or constants.
 */
package app.lens2;

public interface SignalMarker3 {
}
