/*
 * Stateless shared singleton of Marker5 that holds no members of its own.
 */
package app.lens2;

public final class EmptyRegistry implements Marker5 {
    public static final EmptyRegistry INSTANCE = new EmptyRegistry();
}
