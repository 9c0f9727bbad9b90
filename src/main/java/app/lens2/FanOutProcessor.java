/*
 * Multicasts one upstream flow to a changing set of subscribers. Items arrive in onNext3 and wait
 * in a queue, which is either its own ring buffer of prefetch slots or the fused upstream itself.
 * drain hands each item to every live subscriber, but only as many as the smallest outstanding
 * request allows. The AtomicInteger this class extends is the work counter that lets one thread
 * drain at a time, and subscribers is a copy-on-write array replaced by compare-and-set.
 * Termination and dispose swap in TERMINATED_SUBSCRIBERS and clear parent only if it still points
 * here.
 */
package app.lens2;

import common.ReactiveUtilsKt;
import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.MissingBackpressureException;
import com.belrorix.camerakit.internal.CompletionSignal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FanOutProcessor<T> extends AtomicInteger implements FlowSubscriber<T>, Disposable {

  public static final ResumableSubscription[] EMPTY_SUBSCRIBERS;

  public final AtomicBoolean once;

  public final AtomicReference<Cancelable2> upstream;

  /**
   * Null while active, otherwise CompletionSignal.COMPLETE or an ErrorNotification; only the first
   * value set is kept.
   */
  public volatile Object terminalValue;

  public final int prefetch;

  public final AtomicReference<ResumableSubscription<T>[]> subscribers;

  public final AtomicReference<FanOutProcessor<T>> parent;

  public volatile QueueBuffer<T> queue;

  /**
   * Both sentinels are empty but distinct instances, compared by identity, so the terminated state
   * is never mistaken for having no subscribers.
   */
  public static final ResumableSubscription[] TERMINATED_SUBSCRIBERS;

  /**
   * 0 means items are offered into this class's own queue; 1 and 2 mean the upstream subscription
   * is the queue, as set in onSubscribe.
   */
  public int fusionMode;

  static {
    EMPTY_SUBSCRIBERS = new ResumableSubscription[0];
    TERMINATED_SUBSCRIBERS = new ResumableSubscription[0];
  }

  public void drain() {
    // Only the caller that moves the counter from 0 drains; the others just raise it so the
    // running loop goes round again.
    if (getAndIncrement() != 0) {
      return;
    }
    AtomicReference subscribers = this.subscribers;
    ResumableSubscription[] current = (ResumableSubscription[]) subscribers.get();
    int missed = 1;
    outer:
    while (true) {
      Object term = this.terminalValue;
      QueueBuffer<T> queue = this.queue;
      boolean empty;
      if (queue != null && !queue.isEmpty()) {
        empty = false;
      } else {
        empty = true;
      }
      if (checkTerminated(term, empty)) {
        return;
      }
      if (!empty) {
        int length = current.length;
        int length2 = current.length;
        int cancelled = 0;
        // Demand for this round is the smallest requested-minus-emitted among subscribers not
        // cancelled, and Long.MIN_VALUE marks a cancelled one; with requests 5 and 3 and emitted 1
        // and 0, up to min(4, 3) = 3 items go out.
        long requestAmount = Long.MAX_VALUE;
        for (int i = 0; i < length2; i++) {
          ResumableSubscription resumableSubscription = current[i];
          long l = resumableSubscription.get();
          if (l != Long.MIN_VALUE) {
            requestAmount = Math.min(requestAmount, l - resumableSubscription.emitted);
          } else {
            cancelled++;
          }
        }
        // When every subscriber is cancelled, and also when the array is empty, one item is polled
        // and dropped and one more is requested (except in mode 1), so the source keeps moving
        // without consumers.
        if (length == cancelled) {
          Object term2 = this.terminalValue;
          Object item;
          try {
            item = queue.poll();
          } catch (Throwable th7) {
            ReactiveUtilsKt.rethrowIfFatal(th7);
            this.upstream.get().cancel();
            term2 = new ErrorNotification(th7);
            this.terminalValue = term2;
            item = null;
          }
          if (checkTerminated(term2, item == null)) {
            return;
          }
          if (fusionMode != 1) {
            upstream.get().request(1L);
          }
          continue;
        }
        int emitted = 0;
        long emittedCount;
        while (true) {
          emittedCount = emitted;
          if (emittedCount >= requestAmount) {
            break;
          }
          Object term2 = this.terminalValue;
          Object item;
          try {
            item = queue.poll();
          } catch (Throwable th6) {
            ReactiveUtilsKt.rethrowIfFatal(th6);
            this.upstream.get().cancel();
            term2 = new ErrorNotification(th6);
            this.terminalValue = term2;
            item = null;
          }
          if (item == null) {
            empty = true;
          } else {
            empty = false;
          }
          if (checkTerminated(term2, empty)) {
            return;
          }
          if (empty) {
            break;
          }
          int length3 = current.length;
          int removed = 0;
          for (int i = 0; i < length3; i++) {
            ResumableSubscription resumableSubscription = current[i];
            long l = resumableSubscription.get();
            if (l != Long.MIN_VALUE) {
              // A subscriber that requested Long.MAX_VALUE is unbounded, so its emitted count is
              // left alone.
              if (l != Long.MAX_VALUE) {
                resumableSubscription.emitted += 1L;
              }
              resumableSubscription.subscriber.onNext3(item);
            } else {
              removed = 1;
            }
          }
          emitted++;
          ResumableSubscription[] latest = (ResumableSubscription[]) subscribers.get();
          // If a cancelled subscriber was seen or the array changed, the items sent so far are
          // requested again from upstream and the outer loop restarts with the new array, so
          // demand is worked out afresh.
          if (removed == 0 && latest == current) {
            continue;
          }
          if (emitted != 0 && fusionMode != 1) {
            upstream.get().request(emitted);
          }
          current = latest;
          continue outer;
        }
        if (emitted != 0 && fusionMode != 1) {
          upstream.get().request(emittedCount);
        }
        // Loops straight back, without touching the work counter, when demand was not zero and the
        // queue still held items.
        if (requestAmount != 0L && !empty) {
          continue;
        }
      }
      // A nonzero result means another call arrived during this pass, so the subscriber array is
      // reread and the loop runs again.
      missed = addAndGet(-missed);
      if (missed == 0) {
        return;
      }
      current = (ResumableSubscription[]) subscribers.get();
    }
  }

  @Override
  public void onComplete() {
    // Only the first terminal signal counts; a later completion is ignored.
    if (this.terminalValue == null) {
      this.terminalValue = CompletionSignal.COMPLETE;
      drain();
    }
  }

  @Override
  public void onError(java.lang.Throwable t) {
    if (this.terminalValue == null) {
      this.terminalValue = new ErrorNotification(t);
      drain();
    } else {
      // A second error has no one to go to and is passed to reportUndeliverable.
      RxUtilsKt.reportUndeliverable(t);
    }
  }

  /**
   * An error ends the flow at once, even with items still queued, while completion waits until the
   * queue is empty. Either way subscribers becomes TERMINATED_SUBSCRIBERS, so later add calls
   * fail.
   */
  public boolean checkTerminated(Object term, boolean empty) {
    int i = 0;
    if (term != null) {
      if (!CompletionSignal.isComplete(term)) {
        ErrorNotification ne = (ErrorNotification) term;
        Throwable error = ne.error;
        this.parent.compareAndSet(this, null);
        ResumableSubscription[] andSet = (ResumableSubscription[]) ((AtomicReference) this.subscribers).getAndSet(TERMINATED_SUBSCRIBERS);
        if (andSet.length != 0) {
          int length = andSet.length;
          for (; i < length; i++) {
            andSet[i].subscriber.onError(error);
          }
        } else {
          RxUtilsKt.reportUndeliverable(error);
        }
        return true;
      }
      if (empty) {
        this.parent.compareAndSet(this, null);
        ResumableSubscription[] andSet2 = (ResumableSubscription[]) ((AtomicReference) this.subscribers).getAndSet(TERMINATED_SUBSCRIBERS);
        int length = andSet2.length;
        for (; i < length; i++) {
          andSet2[i].subscriber.onComplete();
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void onSubscribe(Cancelable2 s) {
    // setOnce lets only the first upstream subscription take effect.
    if (com.belrorix.camerakit.internal.SubscriptionHelper.setOnce(this.upstream, s)) {
      if (s instanceof QueueSubscription) {
        QueueSubscription fuseable = (QueueSubscription) s;
        int mode = fuseable.requestFusion(7);
        // Mode 1: the upstream already holds all items, so it becomes the queue, completion is
        // marked at once and drain runs without any request.
        if (mode == 1) {
          this.fusionMode = mode;
          this.queue = fuseable;
          this.terminalValue = CompletionSignal.COMPLETE;
          drain();
          return;
        }
        // Mode 2: the upstream becomes the queue but items arrive over time, so prefetch items are
        // requested and onNext3 only triggers drain.
        if (mode == 2) {
          this.fusionMode = mode;
          this.queue = fuseable;
          s.request(this.prefetch);
          return;
        }
      }
      // Without fusion, a ring queue of prefetch slots buffers items, and exactly that many are
      // requested up front.
      this.queue = new SpscRingQueue<>(this.prefetch);
      s.request(this.prefetch);
    }
  }

  public FanOutProcessor(AtomicReference<FanOutProcessor<T>> parent,
  int prefetch) {
    this.upstream = new AtomicReference();
    AtomicReference atomicReference = new AtomicReference(EMPTY_SUBSCRIBERS);
    this.subscribers = atomicReference;
    this.parent = parent;
    this.once = new AtomicBoolean();
    this.prefetch = prefetch;
  }

  @Override
  public boolean isDisposed() {
    AtomicReference<ResumableSubscription<T>[]> atomicReference = this.subscribers;
    return atomicReference.get() == TERMINATED_SUBSCRIBERS;
  }

  @Override
  public void dispose() {
    Object current = this.subscribers.get();
    ResumableSubscription[] terminated = TERMINATED_SUBSCRIBERS;
    // The plain read skips work once terminated, and getAndSet lets only one caller clear parent
    // and cancel upstream; subscribers are not signalled.
    if (current != terminated && (ResumableSubscription[]) ((AtomicReference) this.subscribers).getAndSet(terminated) != terminated) {
      this.parent.compareAndSet(this, null);
      com.belrorix.camerakit.internal.SubscriptionHelper.cancel(this.upstream);
    }
  }

  @Override
  public void onNext3(T item) {
    // In mode 0 a full queue means upstream sent more than was requested, which ends the flow with
    // MissingBackpressureException.
    if (this.fusionMode == 0 && !this.queue.offer(item)) {
      onError(new MissingBackpressureException("Prefetch queue is full?!"));
      return;
    }
    drain();
  }

  /**
   * Copy-on-write append, retried until compareAndSet succeeds: [a, b] plus c becomes [a, b, c].
   * Returns false once terminated.
   */
  public boolean add(ResumableSubscription<T> subscription) {
    while (true) {
      ResumableSubscription[] current = this.subscribers.get();
      if (current == TERMINATED_SUBSCRIBERS) {
        return false;
      }
      int n = current.length;
      ResumableSubscription[] next = new ResumableSubscription[n + 1];
      System.arraycopy(current, 0, next, 0, n);
      next[n] = subscription;
      if (((AtomicReference) this.subscribers).compareAndSet(current, next)) {
        return true;
      }
    }
  }

  /**
   * Removes the first entry equal to subscription by copying around it: dropping index 1 from [a,
   * b, c] gives [a, c], and a sole entry is replaced by EMPTY_SUBSCRIBERS.
   */
  public void remove(ResumableSubscription<T> subscription) {
    ResumableSubscription[] current;
    ResumableSubscription[] next;
    do {
      current = (ResumableSubscription[]) this.subscribers.get();
      int n = current.length;
      // TERMINATED_SUBSCRIBERS has length 0, so removal after termination returns here and cannot
      // overwrite the sentinel.
      if (n == 0) {
        return;
      }
      int index = 0;
      while (true) {
        if (index >= n) {
          index = -1;
          break;
        }
        if (current[index].equals(subscription)) {
          break;
        }
        index++;
      }
      if (index < 0) {
        return;
      }
      if (n == 1) {
        next = EMPTY_SUBSCRIBERS;
      } else {
        next = new ResumableSubscription[n - 1];
        System.arraycopy(current, 0, next, 0, index);
        System.arraycopy(current, index + 1, next, index, n - index - 1);
      }
    } while (!((AtomicReference) this.subscribers).compareAndSet(current, next));
  }
}
