// Missing from the first commit; LensState2 needs it (the element type of its customActions list).
package app.lens2;

/**
 * A custom action shown in the lens carousel beside the lenses. LensState2 only keeps, compares
 * and hashes lists of them. Excluded callers also read an action id (ObjectRouter) and a state
 * with an active flag (ReducerFunction); their types are not settled by the first commit, so they
 * are not written here.
 */
public class CustomAction {
}
