/*
 * Data-less module state, shared through the static instance.
 */
package app.lens2;

public final class Closed extends AbstractModule {
    public static final Closed instance = new Closed();

    public Closed() {
        super(null);
    }
}
