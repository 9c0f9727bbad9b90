/*
 * Shared options instance built by passing null to its base constructor.
 */
package app.lens2;

public final class NoOpScheduler extends AbstractOptions {
    public static final NoOpScheduler INSTANCE = new NoOpScheduler();

    public NoOpScheduler() {
        super(null);
    }
}
