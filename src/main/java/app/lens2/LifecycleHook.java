package app.lens2;

/**
 * Missing from the first commit (found nowhere in the tree): the type LifecycleBinder, a lens-core
 * component, implements. LifecycleBinder declares no method of it, so it has none.
 */
public interface LifecycleHook {
}
