/*
 * Shared singleton of AbstractCallback that adds no behavior of its own.
 */
package app.lens2;

public final class NoOpCallback extends AbstractCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super();
    }
}
