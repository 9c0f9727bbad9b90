package app.lens2;

/**
 * The lenses status use case's start action (ActionHandler4 kind 0, RepositoryImpl): once it
 * comes, the status follows whether any lens is there yet.
 */
public final class ActionStart extends LensProcessorBase {
    public static final ActionStart INSTANCE = new ActionStart();

    public ActionStart() {
        super(null);
    }

    @Override
    public String toString() {
        return "Start";
    }
}
