/*
 * Singleton AbstractHolder4 subclass that passes null to its base constructor.
 */
package app.lens2;

public final class NoopScheduler extends AbstractHolder4 {
    public static final NoopScheduler INSTANCE = new NoopScheduler();

    public NoopScheduler() {
        super(null);
    }
}
