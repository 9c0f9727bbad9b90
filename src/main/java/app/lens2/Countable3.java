/*
 * Extends ResultHandler3 with a count method returning an int.
 */
package app.lens2;

public interface Countable3<R> extends ResultHandler3<R> {
    int count();
}
