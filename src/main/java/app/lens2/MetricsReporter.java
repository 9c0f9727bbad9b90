// Missing from the first commit; needed by DefaultLensesComponent, whose getOperationMetricsReporter is
// the lens core's analytics event handler (a NotificationListener to LensComponent3 and j0_2.n).
package app.lens2;

/** The lens event handler that reports lens events as operational and business metrics. */
public interface MetricsReporter extends NotificationListener {
}
