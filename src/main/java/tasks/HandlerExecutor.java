package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import lens.ObserverHolder;
import app.lens2.ProgressObserver;
import app.lens2.Transformer7;
import app.lens2.ZipDigestUtil;

/**
 * Kinds 0 and 1 post to a main-looper Handler. Any other kind delegates to the executor held by an
 * ObserverHolder.
 */
public class HandlerExecutor implements Executor {

  public final int kind;
  public final Object target;

  public HandlerExecutor(ObserverHolder observerHolder) {
    this.kind = 2;
    this.target = observerHolder;
  }

  @Override
  public void execute(Runnable runnable) {
    switch (this.kind) {
      case 0:
        ((Handler) this.target).post(runnable);
        return;
      case 1:
        ((Handler) this.target).post(runnable);
        return;
      default:
        ProgressObserver progressObserver = ((ObserverHolder) this.target).observer;
        Executor secondary;
        // Locking the observer means concurrent first calls create the secondary executor only
        // once.
        synchronized (progressObserver) {
          // Lazily creates the executor on first use.
          if (((Executor) progressObserver.secondary) == null) {
            Object object = ((Transformer7) progressObserver.primary).get();
            Executor executor = (Executor) progressObserver.secondary;
            // A null from get() throws and leaves secondary unset, so the next call tries again.
            if (object == null) {
              throw new NullPointerException(ZipDigestUtil.formatMessage("%s.getObject()", executor));
            }
            progressObserver.secondary = (Executor) object;
          }
          secondary = (Executor) progressObserver.secondary;
        }
        // Runs outside the lock so a slow execute does not block other callers.
        secondary.execute(runnable);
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
