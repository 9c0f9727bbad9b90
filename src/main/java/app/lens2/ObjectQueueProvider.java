/*
 * Base for a session component that hands out typed event queues and shuts itself down once.
 * createQueue builds a shared registry of scheduler, disposables and bindings on first use and
 * wraps it in a new sink for the requested class. close, guarded by an atomic flag, runs a task
 * and then a lazily built throttled publish on the work scheduler, and keeps the resulting
 * subscription. Both methods cast this to SessionComponent, so every concrete subclass must be
 * one.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import common.ReactiveUtilsKt;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ObjectQueueProvider implements Closeable {

  /**
   * Holds the subscription created by close; it starts as an empty disposable.
   */
  public final SequentialDisposable subscriptions;
  /**
   * Flipped once by close, so the shutdown chain is subscribed at most once.
   */
  public final AtomicBoolean closed;

  public ObjectQueueProvider() {
    this.subscriptions = new SequentialDisposable(com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE);
    this.closed = new AtomicBoolean();
  }

  public final <T> EventSink2<T> createQueue(Class<T> clazz) {
    // Throws ClassCastException unless the concrete class is a SessionComponent.
    SessionComponent context = (SessionComponent) this;
    Object objectQueueProvider = context.objectQueueFactory;
    // Double-checked lazy creation of the cached queue registry.
    if (objectQueueProvider instanceof LazyLock) {
      synchronized (objectQueueProvider) {
        // Re-read under the lock because another thread may have replaced the placeholder while
        // this one waited.
        Object provider = context.objectQueueFactory;
        if (provider instanceof LazyLock) {
          Map objectQueueLeasers = context.objectQueueLeasers();
          Relay eventReporterTrigger = context.eventReporterTrigger();
          CompositeDisposable reportingDisposables = context.getReportingDisposables();
          Listener4 schedulersProvider =
              ((SessionModule) context.module).getSchedulersProvider();
          NamedProject attributedFeature = ((SessionModule) context.module).attributedFeature;
          Intrinsics.checkNotNullParameter(objectQueueLeasers, "objectQueueLeasers");
          Intrinsics.checkNotNullParameter(eventReporterTrigger, "eventReporterTrigger");
          Intrinsics.checkNotNullParameter(reportingDisposables, "reportingDisposables");
          Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
          Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
          FeaturePath feature = attributedFeature.newTagged("");
          // The queue scheduler from the feature's subscription is wrapped as a delayed scheduler
          // before the registry receives it.
          QueueScheduler scheduler =
              ReactiveUtilsKt.createDelayedScheduler(
                  ((LazyFeatureHolder) schedulersProvider)
                      .createSubscription(feature)
                      .queueScheduler(), 1, null, 2);
          provider =
              new ServiceRegistry2(
                  scheduler,
                  reportingDisposables,
                  objectQueueLeasers,
                  feature,
                  eventReporterTrigger);
          LazyLock.reentrantCheck(context.objectQueueFactory, provider);
          context.objectQueueFactory = provider;
        }
        // Whether this thread built the registry or found one already built, the local now holds
        // the cached instance.
        objectQueueProvider = provider;
      }
    }
    ServiceRegistry2 registry = (ServiceRegistry2) objectQueueProvider;
    Objects.requireNonNull(registry);
    // A new sink is built on every call; only the registry behind it is shared between queues.
    return (EventSink2<T>)
        new ProcessorEventSink(
            registry.scheduler,
            registry.disposables,
            registry.bindings,
            clazz,
            registry.factory,
            registry.typeKeys);
  }

  public abstract CompositeDisposable getReportingDisposables();

  @Override
  public void close() {
    // compareAndSet lets only the first close do any work; later or concurrent calls return at
    // once.
    if (this.closed.compareAndSet(false, true)) {
      RunnableTask task = new RunnableTask(this);
      CompletableTask transform = new ActionCompletable(task);
      SessionComponent context = (SessionComponent) this;
      TaggedFeature feature =
          ((SessionModule) context.module).attributedFeature.newTagged("");
      SchedulerSet handler =
          ((LazyFeatureHolder) ((SessionModule) context.module).getSchedulersProvider())
              .createSubscription(feature);

      SequentialDisposable s = this.subscriptions;
      // The task runs on the work scheduler, and the flush task is chained after it so it starts
      // only once the task completes.
      CompletableTask observeOn =
          transform.runOn(handler.workScheduler());
      Object obj = context.flushTask;
      // Double-checked lazy creation of the cached flush task.
      if (obj instanceof LazyLock) {
        synchronized (obj) {
          Object obj0 = context.flushTask;
          if (obj0 instanceof LazyLock) {
            obj0 =
                EventAggregatorFactory.throttlePublish(
                    context.eventSource(),
                    context.eventSettings,
                        ((SessionModule) context.module)
                            .getSchedulersProvider(),
                        ((SessionModule) context.module)
                            .attributedFeature);
            LazyLock.reentrantCheck(context.flushTask, obj0);
            context.flushTask = obj0;
          }
          obj = obj0;
        }
      }
      Disposable disposable =
          observeOn.andThen((CompletableTask) obj).subscribe();
      // The subscription is stored in the subscriptions holder's inner reference, so it stays
      // reachable from this component after close returns.
      com.belrorix.camerakit.internal.DisposableHelper.set(s.u, disposable);
    }
  }
}
