package app.lenses;

// Missing from the first commit: app.camera.ResultDispatcher's map kind 20 returns NoOpCommand.INSTANCE for any input.
public final class NoOpCommand {
    public static final NoOpCommand INSTANCE = new NoOpCommand();

    private NoOpCommand() {
    }
}
