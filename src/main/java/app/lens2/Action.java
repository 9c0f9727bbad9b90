/*
 * A single callback run only for its side effect, with no arguments and no result.
 */
package app.lens2;

public interface Action {
    void run();
}
