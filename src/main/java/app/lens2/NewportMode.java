/*
 * PermissionScope constant named "NEWPORT", exposed as the shared INSTANCE.
 */
package app.lens2;

public final class NewportMode extends PermissionScope {

    public static final NewportMode INSTANCE = new NewportMode();

    public NewportMode() {
        super("NEWPORT", null);
    }
}
