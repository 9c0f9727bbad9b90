/*
 * Builds per-event-class plumbing for a file-backed event pipeline: createQueues makes one
 * FileLockedQueue per handler under a storage directory, createPublishers turns each handler into
 * a MultiPublisher that is given those queues, and throttlePublish merges all publishers into one
 * timed MultiPublisher. Every map is keyed by event class and follows the handler map's iteration
 * order. getQueue is the lookup that fails loudly when a class has no registered queue.
 */
package app.lens2;

import app.support.MapSizes;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import app.lens2.Observable;
import kotlin.jvm.internal.Intrinsics;
import app.lens2.Scheduler;

public final class EventAggregatorFactory {

    /**
     * Returns the queue for key, or throws IllegalStateException naming the class, so an
     * unregistered event type fails at lookup instead of yielding null.
     */
    public static final FileLockedQueue<Object> getQueue(Map<Class<?>, FileLockedQueue<Object>> map, Class<?> key) {
        FileLockedQueue<Object> value = map.get(key);
        if (value == null) {
            throw new IllegalStateException("Missing queue for type [" + key + "], use EventAggregator.Builder#handleEventsOf to register a handler");
        }

        return value;
    }


    public final static Map<Class<?>, FileLockedQueue<Object>>
    createQueues(File storageDirectory,  Map<Class<?>, EventHandler<Object>> eventHandlers) {
        try {
            Intrinsics.checkNotNullParameter(storageDirectory, "storageDirectory");
            Intrinsics.checkNotNullParameter(eventHandlers, "eventHandlers");

            int capacity = MapSizes.mapCapacity(CollectionSizes.sizeOrDefault(eventHandlers.entrySet(), 10));
            // Whatever mapCapacity returns, the initial capacity is at least 16, and the
            // LinkedHashMap keeps the handlers' order.
            Map<Class<?>, FileLockedQueue<Object>> result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

            for (Map.Entry<Class<?>, EventHandler<Object>> entry : eventHandlers.entrySet()) {

                Class<?> eventClass = entry.getKey();
                EventHandler<Object> eventHandler = entry.getValue();

                // The directory check sits inside the loop, so an empty handler map returns an
                // empty map without creating the directory; exists short-circuits mkdirs when the
                // directory is already there.
                if (!storageDirectory.exists() && !storageDirectory.mkdirs()) {
                    throw new IOException(Intrinsics.stringPlus("Failed to create event queue storage directory at: ",
                            storageDirectory));
                }

                ObjectSerializer serializer = new ObjectSerializer(eventHandler);
                // For a handler named tap the files are tap-queue.bin and tap-queue.bin.lock in
                // storageDirectory, so handlers with equal names get the same paths.
                String fileName = Intrinsics.stringPlus(eventHandler.name, "-queue.bin");
                File queueFile = new File(storageDirectory, fileName);
                File lockFile = new File(storageDirectory, Intrinsics.stringPlus(fileName, ".lock"));

                FileLockedQueue<Object> fileLockedQueue = new FileLockedQueue<>(
                        eventHandler.name,
                        lockFile,
                        new TaskDispatcher(new LensTaskFactory(queueFile, serializer), queueFile, eventHandler)
                );

                result.put(eventClass, fileLockedQueue);
            }

            return result;
        } catch (Throwable thrown) {
            // Checked exceptions, such as the IOException above, leave this method undeclared
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }


    public final static Map<Class<?>, MultiPublisher> createPublishers(
            Map<Class<?>, EventHandler<Object>> eventHandlers,
            Map<Class<?>, FileLockedQueue<Object>> objectQueueLeasers,
            SchedulersProvider schedulersProvider,
            NamedProject attributedFeature) {

        Intrinsics.checkNotNullParameter(eventHandlers, "eventHandlers");
        Intrinsics.checkNotNullParameter(objectQueueLeasers, "objectQueueLeasers");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");

        String tag = "";

        FeaturePath featurePath = attributedFeature.newTagged(tag);
        // schedulersProvider must be a LazyFeatureHolder or this cast throws ClassCastException;
        // this one scheduler subscription is shared by every publisher built below.
        SchedulerProvider2 scheduler = ((LazyFeatureHolder) schedulersProvider).createSubscription(featurePath);

        int capacity = MapSizes.mapCapacity(CollectionSizes.sizeOrDefault(eventHandlers.entrySet(), 10));
        Map<Class<?>, MultiPublisher> result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);


        for (Map.Entry<Class<?>, EventHandler<Object>> entry : eventHandlers.entrySet()) {
            Class<?> eventClass = entry.getKey();
            EventHandler<Object> eventHandler = entry.getValue();

            ComposedFlowFunction flow = new ComposedFlowFunction(
                    objectQueueLeasers,
                    eventClass,
                    featurePath,
                    eventHandler,
                    scheduler);

            Observable result2 = new SourceObservable2<>(flow)
                    .S(scheduler.getMainScheduler());

            OutputsConsumer onHandleEvent = new OutputsConsumer(eventHandler);

            Action onFlushEvent = Functions.EMPTY_ACTION;

            SourceOperator observable = new SourceOperator<>(
                    result2,
                    onHandleEvent,
                    onFlushEvent
            );

            ValueConsumer onDiscardEvent = Functions.EMPTY_CONSUMER;

            ActionRunnable flushOnError = new ActionRunnable(eventHandler);

            // g, C0 and M are applied in that order, and C0 is the only step given the lenses
            // scheduler, together with the value 1 and a one-second period.
            Observable throttled = new SourceOperator<>(
                            observable,
                            onDiscardEvent,
                            flushOnError
                    )
                    .g(1)
                    .C0(1, 1L, TimeUnit.SECONDS, scheduler.getLensesScheduler())
                    .M(1L);

            // Errors reach HANDLER_6 first and then, because the predicate is ALWAYS_TRUE, end
            // that publisher as a completion, so a failing event class does not pass an error on.
            MultiPublisher multiPublisher = new FlowAdapter<>(throttled)
                    .doOnError(SwitchingConsumer.HANDLER_6)
                    .onErrorComplete(Functions.ALWAYS_TRUE);

            result.put(eventClass, multiPublisher);
        }

        return result;
    }

    public final static MultiPublisher throttlePublish(Map<Class<?>, MultiPublisher> publishActions,
                                          long throttlePeriodMillis,
                                          SchedulersProvider schedulersProvider,
                                          NamedProject attributedFeature) {

        Intrinsics.checkNotNullParameter(publishActions, "publishActions");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");

        // A zero or negative period skips merging altogether and returns NoOpWriter.INSTANCE
        // without creating a scheduler subscription.
        if (throttlePeriodMillis <= 0) {

            return NoOpWriter.INSTANCE;
        }

        FeaturePath path = attributedFeature.newTagged("");
        SchedulerProvider2 scheduler = ((LazyFeatureHolder) schedulersProvider).createSubscription(path);

        // All per-class publishers are merged; with throttlePeriodMillis of 500, the merged
        // publisher gets a 500 ms timeout on the lenses scheduler.
        MultiPublisher timedObservable = MultiPublisher.merge(publishActions.values());

        long timeout = throttlePeriodMillis;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler executor = scheduler.getLensesScheduler();

        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(executor, "scheduler is null");

        // Apart from ON_SUBSCRIBE, every hook here is an empty action or consumer, and any error
        // is mapped through LensTransforms.TO_SUCCESS.
        MultiPublisher succeeded =
                new TimeoutObservable2(timedObservable, timeout, unit, executor, null)
                        .doOnLifecycle(
                                LifecycleHooks.ON_SUBSCRIBE,
                                Functions.EMPTY_CONSUMER,
                                Functions.EMPTY_ACTION,
                                Functions.EMPTY_ACTION,
                                Functions.EMPTY_ACTION,
                                Functions.EMPTY_ACTION
                        )
                        .doOnComplete(EmptyRunnable.INSTANCE)
                        .doFinally(EmptyRunnable.INSTANCE)
                        .onErrorComplete(LensTransforms.TO_SUCCESS);
        return succeeded;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
