// Missing from the first commit: ActionMapper2 compares the action paired with the edits to
// DefaultEditAction.INSTANCE, telling the first edits shown for a video from later edit changes.
package app.lens2;

/**
 * The edit action paired with a video's edits before any edit (rotate, mute toggle, trim) was
 * made; one shared instance, compared by identity.
 */
public final class DefaultEditAction extends AbstractHolder4 {
    public static final DefaultEditAction INSTANCE = new DefaultEditAction();

    private DefaultEditAction() {
        super(null);
    }
}
