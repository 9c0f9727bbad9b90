package dispatch;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import locking.StoreGuard;

import registry.RequestRegistry;

import scheduling.WorkScheduler;

import storage.EventWriter;

import tasks.DispatchTask;

import tokens.RequestToken;

import transport.Pipeline;
import transport.Request;
import transport.Response;

/**
 * Hands each request to the executor rather than processing it on the calling thread.
 */
public class ExecutorDispatcher implements ResponseSink {

  /**
   * Named after Pipeline, not this class.
   */
  public static final Logger LOG = Logger.getLogger(Pipeline.class.getName());

  public final Executor executor;
  public final RequestRegistry requests;
  public final WorkScheduler scheduler;
  public final EventWriter writer;
  public final StoreGuard store;

  public ExecutorDispatcher(
      Executor executor,
      RequestRegistry requests,
      WorkScheduler scheduler,
      EventWriter writer,
      StoreGuard store) {
    this.executor = executor;
    this.requests = requests;
    this.scheduler = scheduler;
    this.writer = writer;
    this.store = store;
  }

  @Override
  public void handle(Request request, Response response, RequestToken id) {
    // Returns at once; the task runs on a thread the executor picks and reads this dispatcher's
    // fields there.
    this.executor.execute(new DispatchTask(this, request, id, response));
  }
}
