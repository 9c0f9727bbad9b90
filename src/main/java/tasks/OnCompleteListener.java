package tasks;

/**
 * Listener called when asynchronous task is complete.
 *
 * @param <ResultT> type of the asynchronous task result.
 */
public interface OnCompleteListener<ResultT> {

  /**
   * Called when execution is complete.
   *
   * @param task the completed task.
   */
  public void onComplete(Task task);
}
