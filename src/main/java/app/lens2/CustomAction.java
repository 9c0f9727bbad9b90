// Missing from the first commit; LensState2 needs it (the element type of its customActions list).
package app.lens2;

/**
 * A custom action shown in the lens carousel beside the lenses. LensState2 only keeps, compares
 * and hashes lists of them; ReducerFunction logs a list by each action's id text (ParamValueGetter
 * reads it as {@code param.value}). Excluded callers also read the id as {@code actionId}
 * (ObjectRouter) and a state with an active flag (ReducerFunction); those are not written here.
 */
public class CustomAction {
    /** The action's id. */
    public final LensId param;

    public CustomAction(LensId param) {
        this.param = param;
    }
}
