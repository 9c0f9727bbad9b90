package app.lens2;

// Missing from the first commit; ResultMapper4 (modes 0 and 1) tests results against it: the action
// result of a finished action, the only kind of ActionResult its `when` knows.
public final class ActionDone extends ActionResult {
}
