package tasks;

// Missing from the first commit; dispatch.ExecutorDispatcher (handle) needs it.

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import dispatch.ExecutorDispatcher;

/**
 * The work ExecutorDispatcher hands to its executor for one request: the request's backend
 * decorates the event, the event is stored and upload work is scheduled under the store guard, and
 * the callback hears null, or the failure when the backend is unknown or a step throws.
 */
public final class DispatchTask implements Runnable {
    public final ExecutorDispatcher dispatcher;
    public final TransportContext request;
    public final TransportScheduleCallback id;
    public final EventInternal response;

    public DispatchTask(ExecutorDispatcher dispatcher, TransportContext request, TransportScheduleCallback id, EventInternal response) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.id = id;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            TransportBackend backend = dispatcher.requests.get(request.getBackendName());
            if (backend == null) {
                String message = String.format("Transport backend '%s' is not registered", request.getBackendName());
                ExecutorDispatcher.LOG.warning(message);
                id.onSchedule(new IllegalArgumentException(message));
                return;
            }
            EventInternal decorated = backend.decorate(response);
            dispatcher.store.runCriticalSection(() -> {
                dispatcher.writer.persist(request, decorated);
                dispatcher.scheduler.schedule(request, 1);
                return null;
            });
            id.onSchedule(null);
        } catch (Exception e) {
            ExecutorDispatcher.LOG.warning("Error scheduling event " + e.getMessage());
            id.onSchedule(e);
        }
    }
}
