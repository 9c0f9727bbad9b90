// Missing from the first commit; needed by DefaultLensesComponent, which declares it serves the lens
// processor (getProcessor, built by LensComponentFactory3 kind 2).
package app.lens2;

/**
 * A component that builds the lens processor (getProcessor, built by LensComponentFactory3 kind
 * 2); no caller reads a member of it.
 */
public interface ProcessorComponent {
}
