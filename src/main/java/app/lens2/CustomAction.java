// Missing from the first commit; LensState2 needs it (the element type of its customActions list), and
// ReducerFunction kind 2, which reads its state.
package app.lens2;

/**
 * A custom action shown in the lens carousel beside the lenses. LensState2 only keeps, compares
 * and hashes lists of them (a carousel snapshot's tags); ReducerFunction kind 1 (in ReducerFunctionCases) logs a list by each action's id text (ParamValueGetter
 * reads it as {@code param.value}). ReducerFunction kind 2 reads its state's active flag (an active
 * action is shown among the pinned lenses). StateChangeDetector compares two by id and state (the
 * first commit's ItemGroup key and value there). Excluded callers also read the id as
 * {@code actionId} (ObjectRouter); that is not written here.
 */
public class CustomAction implements Tag {
    /** The action's id. */
    public final LensId param;

    /** Its state: whether the action is active. */
    public final State state;

    public CustomAction(LensId param, State state) {
        this.param = param;
        this.state = state;
    }

    /** A custom action's state, as ReducerFunction kind 2 reads it. */
    public static final class State {
        public final boolean active;

        public State(boolean active) {
            this.active = active;
        }
    }
}
