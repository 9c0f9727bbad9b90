package app.lenses;

// Missing from the first commit: app.camera.ResultDispatcher's map kind 24 returns DismissCommand.INSTANCE for any input.
public final class DismissCommand {
    public static final DismissCommand INSTANCE = new DismissCommand();

    private DismissCommand() {
    }
}
