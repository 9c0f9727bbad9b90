/*
 * Shared singleton request state that passes null to its AbstractConfig base.
 */
package app.lens2;

public final class EmptyRequestState extends AbstractConfig {
    public static final EmptyRequestState INSTANCE = new EmptyRequestState();

    public EmptyRequestState() {
        super(null);
    }
}
