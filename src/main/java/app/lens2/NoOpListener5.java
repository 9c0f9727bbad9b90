/*
 * Provides one shared Listener instance that declares no members of its own.
 */
package app.lens2;

public final class NoOpListener5 implements Listener {

    public static final NoOpListener5 noOp = new NoOpListener5();
}
