package app.lens2;

// Missing from the first commit: ModelMessageChecker reads its message ("msg") beside ErrorState.
public final class MessageModel extends AbstractBase2 {
    public final String message;

    public MessageModel(String message) {
        this.message = message;
    }
}
