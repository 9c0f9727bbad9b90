// Missing from the first commit: the ComponentHolder base of SessionBuilder, ExplorerPreviewProvider's builder.
package app.lens2;

/**
 * Fixes the three type arguments of ComponentHolder and adds no members.
 */
public abstract class ExplorerPreviewBuilderBase extends ComponentHolder<LazyProvider, Tagged3, ExplorerPreviewBuilderBase> {
}
