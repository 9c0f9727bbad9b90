package tasks;

import java.util.concurrent.CountDownLatch;

/**
 * This listener counts down a latch after any task completion. If the task finished
 * successfully, the latch will be counted down in onSuccess(). If the task finished
 * with error, the latch will be counted down in onFailure(result) method.
 */
public final class LatchListener
    implements OnSuccessListener, LinkClickListener {

  /**
   * Count of one: whichever of success or failure arrives first releases waiters. Any further
   * countDown has no effect.
   */
  public final CountDownLatch latch = new CountDownLatch(1);

  @Override
  public final void onSuccess(Object result) {
    latch.countDown();
  }

  @Override
  public final void onFailure(Exception result) {
    latch.countDown();
  }
}
