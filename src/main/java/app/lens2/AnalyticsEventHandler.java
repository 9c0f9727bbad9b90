// Missing from the first commit; needed by RenderSession (the lens core component that
// LensesComponentFactoryCases.kt's createLensCoreComponent makes), whose constructor takes the lens core
// builder's analytics event handler (a NotificationListener: the component's metrics reporter, or
// NoOpAnalyticsEventHandler) in this slot and hands it to WrappedSource as its analytics.
package app.lens2;

/** The lens core's analytics event handler as the render session holds it: every NotificationListener is one. */
public interface AnalyticsEventHandler {
}
