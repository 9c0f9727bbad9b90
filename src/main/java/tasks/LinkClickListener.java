package tasks;

/**
 * Listener called when an asynchronous task fails.
 */
public interface LinkClickListener {
  /**
   * Called when the task completes with an error.
   *
   * @param exception the error of the task.
   */
  void onFailure(Exception exception);
}
