package tasks;

import listeners.ListenerQueue;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

/**
 * Represents an asynchronous operation.
 *
 * <p>Asynchronous operation could produce a result or an exception. Task can be either complete or
 * incomplete during the operation. Calling {@link #isComplete()} allows to check whether operation
 * is complete.
 *
 * <p>Result of the task could be retrieved with {@link #getResult()}, which throws if the task is
 * not yet complete. If result of the operation is not available, {@link #getException()}
 * will provide more details on the failure.
 *
 * <p>Callbacks could be added to the tasks as well:
 * {@link #addOnSuccessListener(Executor, OnSuccessListener)} and
 * {@link #addOnFailureListener(Executor, LinkClickListener)}.
 */
public final class Task<ResultT> {

  /**
   * Guards complete, result and exception. Every read of them here also takes this lock.
   */
  public final Object lock = new Object();
  public final ListenerQueue listeners = new ListenerQueue<>(1);

  /** Whether this task has finished, with a result or with an error. */
  // Any write to complete, result or exception must be done while holding lock.
  public boolean complete;

  public ResultT result;
  public Exception exception;

  /**
   * Adds a listener that gets called when the task completes with an error. If the task succeeded
   * or is not yet complete, the listener will not be called.
   *
   * <p>The listener will run on the given executor.
   */
  public final Task addOnFailureListener(Executor executor, LinkClickListener listener) {
    // The listener is added before the completion check. A task that finishes in between still
    // reaches it through its own dispatch. A task that is already complete dispatches at once, so
    // late listeners still fire.
    listeners.add(new ListenerDispatcher<>(executor, listener));
    notifyListeners();
    return this;
  }

  /**
   * Adds a listener that gets called when the task completes successfully. If the task has failed
   * or is not yet complete, the listener will not be called.
   *
   * <p>The listener will run on the given executor.
   */
  public final Task addOnSuccessListener(
          Executor executor, OnSuccessListener<? super ResultT> listener) {
    // Same ordering as addOnFailureListener: add first, then dispatch if the task is already
    // complete.
    listeners.add(new ListenerDispatcher<>(executor, listener));
    notifyListeners();
    return this;
  }

  /**
   * Error of this asynchronous operation, if the operation failed.
   *
   * @return the error of this asynchronous operation or null if it is not available.
   */
  public final Exception getException() {
    // Null while the task is incomplete or after it succeeded.
    synchronized (lock) {
      return exception;
    }
  }

  /**
   * Result of this asynchronous operation, if the operation
   * succeeded.
   *
   * <p>If the operation hasn't finished yet; {@link IllegalStateException} exception is thrown. If
   * operation is finished with error, {@link RuntimeExecutionException} is thrown with the
   * underlying exception.
   *
   * @throws IllegalStateException     if this Task hasn't finished.
   * @throws RuntimeExecutionException if this Task has finished with an exception.
   */
  public final ResultT getResult() {
    synchronized (lock) {
      // Completion is checked before the error, so an unfinished task always gets
      // IllegalStateException.
      if (!complete) {
        throw new IllegalStateException("Task is not yet complete");
      }
      if (exception != null) {
        throw new RuntimeExecutionException(exception);
      }
      // May be null if setResult was given null. That still counts as success.
      return result;
    }
  }

  /** Whether the task is complete. The task is complete iff it has a result or has an error. */
  public final boolean isComplete() {
    synchronized (lock) {
      return complete;
    }
  }


  /**
   * Whether the result is available. The task is successful iff {@link #isComplete()} is true and
   * it has no error.
   */
  public final boolean isSuccessful() {
    synchronized (lock) {
      // Only exception == null is checked, so setException(null) leaves the task reported as
      // successful.
      return complete && exception == null;
    }
  }

  /** Sets error to this asynchronous operation. */
  public final void setException(Exception exception) {
    synchronized (lock) {
      // A second completion throws here, unlike TaskCompletionSource, which returns false.
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }

      this.complete = true;
      this.exception = exception;
    }

    // Dispatch happens after the lock is released, so listener queueing never runs under lock.
    listeners.dispatch(this);
  }

  /** Sets result to this asynchronous operation. */
  public final void setResult(ResultT result) {
    synchronized (lock) {
      if (complete) {
        throw new IllegalStateException("Task is already complete");
      }

      this.complete = true;
      this.result = result;
    }

    listeners.dispatch(this);
  }

  /** Dispatches callbacks if the task is already complete. */
  public final void notifyListeners() {
    synchronized (lock) {
      // Incomplete tasks skip dispatch. setResult or setException dispatches later instead.
      if (!complete) {
        return;
      }
    }
    listeners.dispatch(this);
  }
}
