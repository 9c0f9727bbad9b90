// Missing from the first commit; needed by DefaultLensesComponent (getLensCoreTransformers) and
// LensesComponentFactoryCases.kt (j0_2.createFilterRequestTransformer), which gather the lens core's
// filter-request steps (LaunchParamsTransformer, LegalPromptTransformer) as a set of these and compose
// them into one.
package lenses;

import app.lens2.Transformer5;

/** A step that turns a stream of requests into a single result: the tree's Transformer5 by name. */
public interface SingleTransformer<Upstream, Downstream> extends Transformer5<Upstream, Downstream> {
}
