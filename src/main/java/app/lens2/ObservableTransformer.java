// Missing from the first commit; needed by DefaultLensesComponent, which composes its lens core stream
// with the transformer that the factory function j0_2.m builds from the filter request transformers.
package app.lens2;

/**
 * A stream transformer as Observable.compose takes it (Transformer5). j0_2.m must return one, so the
 * component's cast of its result holds.
 */
public interface ObservableTransformer<Upstream, Downstream> extends Transformer5<Upstream, Downstream> {
}
