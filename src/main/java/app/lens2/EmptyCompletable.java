/*
 * Shared singleton BaseOptions4 that passes null to its superclass constructor.
 */
package app.lens2;

public final class EmptyCompletable extends BaseOptions4 {
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();

    public EmptyCompletable() {
        super(null);
    }
}
