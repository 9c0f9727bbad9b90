/*
 * Stateless MarkerOne implementation, exposed through one shared static instance.
 */
package app.lens2;

public final class SingletonProvider implements MarkerOne {
    public static final SingletonProvider instance = new SingletonProvider();
}
