// Missing from the first commit; needed by DefaultLensesComponent, which declares it serves the lens
// loader (getLensLoader).
package app.lens2;

/**
 * A component that builds the lens loader (getLensLoader); no caller reads a member of it.
 */
public interface LoaderComponent {
}
