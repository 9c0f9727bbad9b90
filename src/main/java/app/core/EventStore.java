/*
 * Declares a closeable store of persisted events grouped by TransportContext: persist adds an
 * event, the readers list contexts and their events, and markSent, deleteEvents and
 * recordNextUpload update stored events and per-context upload times.
 */
package app.core;

import java.io.Closeable;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore extends Closeable {
  Iterable<PersistedEvent> getEventsFor(TransportContext transportContext);

  Iterable<TransportContext> getAllContexts();

  boolean hasEvents(TransportContext context);

  int getEventCount();

  void markSent(Iterable<PersistedEvent> events);

  void deleteEvents(Iterable<PersistedEvent> events);

  long getTimeOfLastEvent(TransportContext transportContext);

  void recordNextUpload(TransportContext transportContext, long timestampMs);

  PersistedEvent persist(TransportContext transportContext, Encoding encodedPayload);
}
