/*
 * Holds a volatile value that starts out as a new LazyLock object.
 */
package app.lens2;

public final class LazyHolder3 {

    public volatile Object value = new LazyLock();
}
