package tasks;

import java.util.concurrent.Executor;

import app.executor.DirectExecutor;

/** Default executors for SDK callbacks. */
public final class TaskExecutors {

  /**
   * Executor that offloads task result callback execution onto the main thread.
   */
  public static final Executor mainThreadExecutor = new HandlerExecutor(0);

  /**
   * Both executors are shared instances, created once when the class loads.
   */
  public static final Executor directExecutor = new DirectExecutor();
}
