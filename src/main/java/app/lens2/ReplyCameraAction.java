/*
 * Singleton PermissionScope constant for the REPLY_CAMERA key, with a null second argument.
 */
package app.lens2;

// REPLY_CAMERA action
public final class ReplyCameraAction extends PermissionScope {
    public static final ReplyCameraAction INSTANCE = new ReplyCameraAction();

    public ReplyCameraAction() {
        super("REPLY_CAMERA", null);
    }
}
