/*
 * SchedulerBase subclass with one shared instance; it passes null to the base constructor.
 */
package app.lens2;

public final class DefaultFallback extends SchedulerBase {
    public static final DefaultFallback instance = new DefaultFallback();

    public DefaultFallback() {
        super(null);
    }
}
