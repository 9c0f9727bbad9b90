/*
 * Single-method interface switching something on or off through a boolean.
 */
package app.lens2;

public interface LensMarker16 {
    void setEnabled(boolean enabled);
}
