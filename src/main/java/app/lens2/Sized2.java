/*
 * Exposes an integer width and height plus an isSquare flag for the implementer to define.
 */
package app.lens2;

public interface Sized2 {

    int getWidth();

    int getHeight();

    boolean isSquare();
}
