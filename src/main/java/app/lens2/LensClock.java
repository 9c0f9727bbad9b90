// Missing from the first commit; needed by RenderSession (the lens core component that
// LensesComponentFactoryCases.kt's createLensCoreComponent makes), whose constructor takes the lens core
// builder's error remapper (an EventListener: ErrorMappingConsumer, or DefaultErrorRemapper) in this slot
// and keeps it; it calls no member of it.
package app.lens2;

/** The lens core's error handler as the render session holds it: every EventListener is one. */
public interface LensClock {
}
