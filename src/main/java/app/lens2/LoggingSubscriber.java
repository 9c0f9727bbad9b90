/*
 * Session that keeps its owner, a listener, and the scoped context current when it was made, using
 * the root context when none is current.
 */
package app.lens2;

import java.util.logging.Logger;

public class LoggingSubscriber extends Session {

  public final StreamCallbackHandler owner;
  public final ScopedContext logger;
  public final StreamRequest listener;

  public LoggingSubscriber(StreamCallbackHandler owner,
      StreamRequest listener) {
    this.owner = owner;
    Logger root = ScopedContext.LOGGER;
    ScopedContext currentLogger = ContextStorage.STORAGE.current();
    if (currentLogger == null) {
        currentLogger = ScopedContext.ROOT;
    }
    this.logger = currentLogger;
    this.listener = listener;
  }

  @Override
  public void onDetached(LifecycleObserver observer) {
    super.onDetached(observer);
    boolean didRemove = false;
    // Only while the owner has a pending task does this remove the session from the active
    // streams. If that removal leaves no active streams, it queues the owner's remove task. With a
    // current transport it also queues the pending task and clears it, so the pending task is
    // queued at most once. The queued work runs after the lock is released.
    synchronized (this.owner.lock){
      if (this.owner.pendingTask!=null) {
        didRemove = this.owner.activeStreams.remove(this);
        if (!this.owner.hasActiveStreams() && didRemove) {
          this.owner.scheduler.enqueue(this.owner.removeTask);
          if (this.owner.currentTransport != null) {
            this.owner.scheduler.enqueue(this.owner.pendingTask);
            this.owner.pendingTask = null;
          }
        }
      }
    }
    this.owner.scheduler.runQueued();
  }
}
