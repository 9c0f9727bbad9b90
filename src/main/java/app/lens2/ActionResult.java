package app.lens2;

// Missing from the first commit; ResultMapper4 (modes 0 and 1) and ActionStateHolder's event relay
// take it: the result of a lens action, whose one kind (ActionDone) closes ResultMapper4's `when`.
public abstract class ActionResult {
}
