package app.lens2;

/**
 * Extension handling of one runtime; the lite messages use EmptyLiteSchema.
 */
public abstract class SelfTypedBase<T> {
}
