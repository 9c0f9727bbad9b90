/*
 * Single shared LensListener3 instance that declares no members of its own.
 */
package app.lens2;

public final class NoOp implements LensListener3 {
    public static final NoOp INSTANCE = new NoOp();
}
