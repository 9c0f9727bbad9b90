package app.core;

import q4.ClientMetrics;
import q4.Schema;

/**
 * Supplies the storage schema and records client metrics against an expiry time.
 */
public interface PersistenceHooks {

  Schema getSchema();

  void recordMetrics(
      long expireTimeMs, ClientMetrics.Builder logBuilder, String globalLogInfoFromExtension);

}
