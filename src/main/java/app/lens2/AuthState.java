// Missing from the first commit; AuthStatePredicate compares a request's created handle with
// AuthState.EXPECTED (a UiElement singleton, like TakeSnapButton.INSTANCE and AllMode.ALL).
package app.lens2;

public final class AuthState extends UiElement {
    public static final AuthState EXPECTED = new AuthState();

    public AuthState() {
        super(1);
    }
}
