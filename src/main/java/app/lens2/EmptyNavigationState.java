/*
 * Shared singleton navigation state that passes null to its BaseHolder7 base.
 */
package app.lens2;

public final class EmptyNavigationState extends BaseHolder7 {
    public static final EmptyNavigationState INSTANCE = new EmptyNavigationState();

    public EmptyNavigationState() {
        super(null);
    }
}
