/*
 * Reconciles a file-backed queue after a publish attempt. accept receives the events that were not
 * published and treats every other event in eventsToPublish as published. Under a queue lease it
 * rewrites the queue without those published entries, keeping the rest in order. Only after the
 * rewrite and the lease close does it signal the emitter with UnitValue. Any throwable, checked or
 * not, leaves accept unchanged.
 */
package app.lens2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.FileObjectQueue;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class EventPublisher implements ValueConsumer {
  public final FeaturePath callsite;
  public final ArrayList eventsToPublish;
  public final PublishEntry handler;
  public final FileLockedQueue objectQueueLeaser;
  public final ObservableEmitter emitter;
  public final long startTime;

  public EventPublisher(long startTime, ArrayList eventsToPublish, PublishEntry handler, FileLockedQueue objectQueueLeaser, FeaturePath callsite, ObservableEmitter emitter) {
    this.startTime = startTime;
    this.eventsToPublish = eventsToPublish;
    this.handler = handler;
    this.objectQueueLeaser = objectQueueLeaser;
    this.callsite = callsite;
    this.emitter = emitter;
  }

  @Override
  public final void accept(Object obj) {
    try {
      long startTime = this.startTime;
      ArrayList arrayList = this.eventsToPublish;
      PublishEntry eventHandler = this.handler;
      FileLockedQueue fileLockedQueue = this.objectQueueLeaser;
      FeaturePath featurePath = this.callsite;
      ObservableEmitter observableEmitter = this.emitter;
      Iterable iterable = (Iterable) obj;
      Intrinsics.checkNotNullParameter(arrayList, "$eventsToPublish");
      Intrinsics.checkNotNullParameter(eventHandler, "$handler");
      Intrinsics.checkNotNullParameter(fileLockedQueue, "$objectQueueLeaser");
      Intrinsics.checkNotNullParameter(featurePath, "$callsite");
      Intrinsics.checkNotNullParameter(observableEmitter, "$emitter");
      long elapsed = System.nanoTime() - startTime;
      Intrinsics.checkNotNullExpressionValue(iterable, "unPublishedEvents");
      List unpublished = CollectionsKt.toList(iterable);
      // Published means sent but not reported back: eventsToPublish [a, b, c] with unpublished [b]
      // gives {a, c}. Matching relies on the elements' equals and hashCode.
      HashSet published = CollectionsKt.toHashSet(CollectionsKt.minus(arrayList, unpublished));
      if (!unpublished.isEmpty()) {
        unpublished.size();
      }
      published.size();
      TimeUnit.NANOSECONDS.toMillis(elapsed);
      // The lease's first element is the queue and its third is the Closeable that ends the lease;
      // the finally block closes it even when a write fails.
      CloseableResource lease = fileLockedQueue.acquireLock(featurePath.withSegment("remove"));
      try {
        // Drain the queue, then put back every readable entry that was not published.
        ArrayList retained = new ArrayList<>();
        Iterator iterator = ((FileObjectQueue) (ItemSink) lease.first).iterator();
        while (((FileObjectQueue.QueueIterator) iterator).delegate.hasNext()) {
          Object element;
          try {
            // next() can throw an IOException it does not declare.
            if (false) {
              throw (IOException) null;
            }
            element = ((FileObjectQueue.QueueIterator) iterator).next();
          } catch (IOException e) {
            element = null;
          }
          ((FileObjectQueue.QueueIterator) iterator).delegate.remove();
          if (element != null && !published.contains(element)) {
            retained.add(element);
          }
        }
        // A failed add does not stop the remaining adds; the first failure is thrown afterwards.
        IOException writeFailure = null;
        // For a queue [a, b, c, d] and published {a, c}, the queue ends as [b, d].
        for (Object element : retained) {
          try {
            ((ItemSink) lease.first).write(element);
          } catch (IOException e) {
            if (writeFailure == null) {
              writeFailure = e;
            }
          }
        }
        if (writeFailure != null) {
          throw writeFailure;
        }
      } finally {
        ((Closeable) lease.third).close();
      }
      // Reached only when every write succeeded, so the emitter gets no signal after a partial
      // rewrite.
      UnitValue unitValue = UnitValue.INSTANCE;
      ((SafeSubscriber) observableEmitter).onNext(unitValue);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Generic throw that lets checked exceptions such as IOException leave accept without wrapping;
   * it never actually returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
