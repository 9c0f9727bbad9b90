/*
 * An interface for anything that reports a single integer count.
 */
package app.lens2;

public interface Countable {
    int count();
}
