/*
 * Interface that exposes only an element count through size().
 */
package app.lens2;

public interface Countable2 {
    int size();
}
