/*
 * Abstract persisted event exposing its id, the TransportContext it belongs to, and its encoding.
 */
package app.core;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

public abstract class PersistedEvent {
  public abstract long getId();

  public abstract TransportContext getTransportContext();

  public abstract Encoding getEncoding();
}
