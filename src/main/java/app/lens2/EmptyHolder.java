/*
 * A stateless singleton LensListener with no members of its own.
 */
package app.lens2;

public final class EmptyHolder implements LensListener {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
