/*
 * Stateless Tag8 implementation, exposed as the single shared INSTANCE.
 */
package app.lens2;

public final class Singleton implements Tag8 {

    public static final Singleton INSTANCE = new Singleton();
}
