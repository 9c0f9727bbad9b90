/*
 * A Callback that adds no members of its own; INSTANCE gives one shared object to reuse.
 */
package app.lens2;

public final class NoOpCallback3 implements Callback {
    public static final NoOpCallback3 INSTANCE = new NoOpCallback3();

    public NoOpCallback3() {
        super();
    }
}
