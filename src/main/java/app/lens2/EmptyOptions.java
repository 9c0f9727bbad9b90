/*
 * Option set built with a null argument to its base and shared through INSTANCE.
 */
package app.lens2;

public final class EmptyOptions extends AbstractOptions {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    public EmptyOptions() {
        super(null);
    }
}
