package app.lens2;

/** The permission scope that PermissionScope.ALL_SCOPES lists between REPLY_CAMERA and AD_TO_LENS. */
public final class ExtraScope extends PermissionScope {
    public static final ExtraScope INSTANCE = new ExtraScope();

    public ExtraScope() {
        super("EXTRA", null);
    }
}
