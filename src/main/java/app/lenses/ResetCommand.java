package app.lenses;

// Missing from the first commit: app.camera.CaseDispatcher's map kind 11 returns ResetCommand.INSTANCE for any input.
public final class ResetCommand {
    public static final ResetCommand INSTANCE = new ResetCommand();

    private ResetCommand() {
    }
}
