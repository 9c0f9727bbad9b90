package app.core;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

// The event store's client health metrics (transport-runtime's ClientHealthMetricsStore): getSchema
// loads the metrics, recordMetrics counts dropped events (count, reason, log source).
/**
 * Supplies the storage schema and records client metrics against an expiry time.
 */
public interface PersistenceHooks {

  ClientMetrics getSchema();

  void recordMetrics(
      long expireTimeMs, LogEventDropped.Reason logBuilder, String globalLogInfoFromExtension);

}
