/*
 * Single-method interface for anything that can report a text label.
 */
package app.lens2;

public interface Labeled2 {
    String getLabel();
}
