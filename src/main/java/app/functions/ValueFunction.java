// Missing from the first commit; MultiPurposeFunction.kt, BadgeStateMapper.kt, InstanceFactory.kt
// (apply overrides) and app.camera's ResultDispatcher/CaseDispatcher (imports) implement it.
package app.functions;

/** Maps one value to another; implementors pick the mapping by their kind. */
public interface ValueFunction {
    Object apply(Object value);
}
