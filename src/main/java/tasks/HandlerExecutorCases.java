package tasks;

import java.util.concurrent.Executor;

import lens.ObserverHolder;
import app.lens2.ProgressObserver;
import app.lens2.Transformer7;
import app.lens2.ZipDigestUtil;

/**
 * The kind of {@link HandlerExecutor} that delegates to the executor held by an ObserverHolder,
 * moved out with its lines: ObserverHolder, ProgressObserver's primary and secondary and
 * ZipDigestUtil are found nowhere.
 */
public class HandlerExecutorCases implements Executor {

  public final Object target;

  public HandlerExecutorCases(ObserverHolder observerHolder) {
    this.target = observerHolder;
  }

  @Override
  public void execute(Runnable runnable) {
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
  }
}
