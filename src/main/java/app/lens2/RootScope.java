/*
 * A shared SchedulerBase instance built with a null argument.
 */
package app.lens2;

public final class RootScope extends SchedulerBase {
    public static final RootScope INSTANCE = new RootScope();

    public RootScope() {
        super(null);
    }
}
