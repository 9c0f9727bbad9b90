/*
 * Dispatches each incoming transport event off the calling thread: handle wraps the context, event
 * and schedule callback in a DispatchTask and submits it to the executor, then returns. The task
 * receives the dispatcher itself, so it can reach the backend registry, work scheduler, event
 * store and synchronization guard through the public final fields. The constructor sets those
 * fields once and nothing reassigns them.
 */
package dispatch;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import tasks.DispatchTask;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;

public class ExecutorDispatcher implements ResponseSink {

  /**
   * Named after the TransportRuntime class, so its records appear under that logger's name.
   */
  public static final Logger LOG = Logger.getLogger(TransportRuntime.class.getName());

  public final Executor executor;
  public final BackendRegistry requests;
  public final WorkScheduler scheduler;
  public final EventStore writer;
  public final SynchronizationGuard store;

  public ExecutorDispatcher(
      Executor executor,
      BackendRegistry requests,
      WorkScheduler scheduler,
      EventStore writer,
      SynchronizationGuard store) {
    this.executor = executor;
    this.requests = requests;
    this.scheduler = scheduler;
    this.writer = writer;
    this.store = store;
  }

  @Override
  public void handle(TransportContext request, EventInternal response, TransportScheduleCallback id) {
    // DispatchTask takes the callback before the event, which is the reverse of handle's parameter
    // order.
    this.executor.execute(new DispatchTask(this, request, id, response));
  }
}
