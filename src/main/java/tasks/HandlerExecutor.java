package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Kinds 0 and 1 post to a main-looper Handler. The kind that delegates to the executor held by an
 * ObserverHolder is in HandlerExecutorCases.
 */
public class HandlerExecutor implements Executor {

  public final int kind;
  public final Object target;

  @Override
  public void execute(Runnable runnable) {
    switch (this.kind) {
      case 0:
        ((Handler) this.target).post(runnable);
        return;
      case 1:
        ((Handler) this.target).post(runnable);
        return;
    }
  }

  /**
   * Both branches build a main-looper Handler, so kinds 0 and 1 behave the same.
   */
  public HandlerExecutor(int kind) {
    this.kind = kind;
    if (kind != 1) {
      this.target = new Handler(Looper.getMainLooper());
      return;
    }
    this.target = new Handler(Looper.getMainLooper());
  }
}
