// Missing from the first commit; needed by DefaultLensesComponent and LensComponentFactory3, which hold
// the session's safe-render-area processor (DefaultLensScreenRegionProcessor) under this name.
package processors;

import location.SafeRenderAreaProcessor;

/**
 * The processor told the part of the preview that lenses may draw on: the tree's
 * SafeRenderAreaProcessor (connectInput).
 */
public interface ScreenRegionProcessor extends SafeRenderAreaProcessor {
}
