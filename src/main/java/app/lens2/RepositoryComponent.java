// Missing from the first commit; needed by DefaultLensesComponent, which declares it serves the lens
// repository (getRepository, built by LensComponentFactory3 kind 3).
package app.lens2;

/**
 * A component that builds the lens repository (getRepository, built by LensComponentFactory3 kind
 * 3); no caller reads a member of it.
 */
public interface RepositoryComponent {
}
