package app.lens2;

/**
 * Moved out of DeferredTask WITH its lines: its constructor taking a PumpTask (which extends
 * DeferredTask and does not compile yet), the one line that tied DeferredTask to PumpTask. It goes
 * back into DeferredTask, as it stands, when PumpTask compiles; this file stays on build/excluded.txt.
 */
public abstract class DeferredTaskParts {

    public DeferredTask(SocketConnection connection, PumpTask pumpTask) {
        this(connection);
        this.mode = 0;
    }
}
