// Missing from the first commit (only com.looksery.sdk.io has a class of this name, another one); needed by
// DefaultLensesComponent, LensesComponentFactoryCases.kt (lenses.ResourceResolver) and ComponentProvider2Cases,
// which hold the lens content resolver under this name: the tree's LensRepository2.
package app.lens2;

/** A LensRepository2 that a lenses component hands on as its resource resolver. */
public interface ResourceResolver extends LensRepository2 {
}
