/*
 * Implements TransformerFactory by ignoring the target and returning IdentityConverter.INSTANCE
 * for completables and IdentityTransformer.INSTANCE for observables.
 */
package app.lens2;

/**
 * Returns the same shared transformers for every target.
 */
public final class PassThroughFactory implements TransformerFactory<Object> {

    public static final PassThroughFactory INSTANCE = new PassThroughFactory();

    @Override
    public <T> CompletableTransform<T, T> transformCompletable(Object target) {
        return IdentityConverter.INSTANCE;
    }

    @Override
    public <T> Transformer5<T, T> transformObservable(Object target) {
        // The raw cast lets one shared instance serve every element type T.
        return (Transformer5) IdentityTransformer.INSTANCE;
    }
}
