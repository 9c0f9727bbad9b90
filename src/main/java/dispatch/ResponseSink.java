/*
 * Receives a transport context, an event and a schedule callback; ExecutorDispatcher implements it
 * by queuing a task on an executor.
 */
package dispatch;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface ResponseSink {

  void handle(TransportContext request,
      EventInternal response,
      TransportScheduleCallback id);
}
