// Missing from the first commit; needed by DefaultLensesComponent, which declares it serves the
// preview (its view group and preview plugins).
package app.lens2;

/**
 * A component that builds the preview (its view group and preview plugins); no caller reads a
 * member of it.
 */
public interface PreviewComponent {
}
