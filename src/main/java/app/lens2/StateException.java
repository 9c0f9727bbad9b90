package app.lens2;

/** Base of the errors a state machine ends in: the cause and the name of the state. */
public abstract class StateException extends Exception {
    public StateException(Throwable cause, String name) {
        super(name, cause);
    }
}
