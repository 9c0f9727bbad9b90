package app.lenses;

// Missing from the first commit: app.camera.CaseDispatcher's map kind 27 returns IdleCommand.INSTANCE for any input.
public final class IdleCommand {
    public static final IdleCommand INSTANCE = new IdleCommand();

    private IdleCommand() {
    }
}
