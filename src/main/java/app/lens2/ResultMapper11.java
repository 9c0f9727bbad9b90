package app.lens2;

/**
 * Fixes Pipeline's type arguments and adds no methods of its own.
 */
public interface ResultMapper11 extends Pipeline<AbstractHolder4, AbstractSessionBase> {
}
