/*
 * A UserSource built with a null argument whose toString is "UserGenerated"; INSTANCE is a shared
 * instance.
 */
package app.lens2;

public final class UserGeneratedSource extends UserSource {
    public static final UserGeneratedSource INSTANCE = new UserGeneratedSource();

    public UserGeneratedSource() {
        super(null);
    }

    @Override
    public final String toString() {
        return "UserGenerated";
    }
}
