package app.lens2;

/**
 * Extension handling for the lite messages, which declare no extensions.
 */
public final class EmptyLiteSchema extends SelfTypedBase<Object> {
}
