package tasks;

/**
 * Listener called in case of successful asynchronous execution.
 *
 * @param <T> type of the asynchronous task result.
 */
public interface OnSuccessListener<T> {
  /**
   * Called in case of successful execution.
   *
   * @param result result of the asynchronous execution.
   */
  void onSuccess(T result);
}
