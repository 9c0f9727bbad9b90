/*
 * Each getValue2 call builds a Completable that records session details. It snapshots the current
 * time and date and wraps a SessionDetailsWriter in a traced SubscribeTask that subscribes on the
 * main scheduler. It runs that task through switchMapCompletable for each item the storage
 * observable yields after z with IS_NON_EMPTY_MAP and take(1).
 */
package app.lens2;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class SessionTrackerFactory implements ValueSupplier4 {
    public final SchedulerProvider2 trackerFactory;
    public final com.belrorix.camerakit.internal.g8_2 scheduler;
    public final ValueSupplier4<File> fileProvider;
    public final ValueSupplier4<Calendar> calendarProvider;
    public final javax.inject.Provider storage;
    public final DurationConverter timeSource;
    public final EventSink2<LongSupplierBase> sessionStore;

    public SessionTrackerFactory(ValueSupplier4<? extends File> supplier, ValueSupplier4<? extends Calendar> supplier2, javax.inject.Provider storage, EventSink2<LongSupplierBase> consumer, DurationConverter timeSource, com.belrorix.camerakit.internal.g8_2 scheduler, SchedulerProvider2 trackerFactory) {
        this.fileProvider = (ValueSupplier4<File>)supplier;
        this.calendarProvider = (ValueSupplier4<Calendar>)supplier2;
        this.storage = storage;
        this.sessionStore = (EventSink2<LongSupplierBase>)consumer;
        this.timeSource = timeSource;
        this.scheduler = scheduler;
        this.trackerFactory = trackerFactory;
    }

    @Override
    public final Object getValue2() {
        // Time and date are taken when getValue2 runs, not when the Completable is subscribed, so
        // a late subscriber writes the earlier values.
        final long convertDuration = this.timeSource.convertDuration(TimeUnit.MILLISECONDS);
        final Calendar calendar = this.calendarProvider.getValue2();
        // Day of month, 1-based month and year.
        final SessionDetailsWriter writer = new SessionDetailsWriter(this, calendar.get(5), calendar.get(2) + 1, calendar.get(1), convertDuration);
        final Completable tracker = new OperatorSubscriber(com.belrorix.camerakit.internal.TracingUtils.traceCompletable(new SubscribeTask(writer), "SessionTrackers"), Functions.ALWAYS_TRUE).subscribeOn(this.trackerFactory.getMainScheduler());
        // take(1) stops after the first item, so the tracker runs at most once per subscription.
        final Observable stored = ((Observable)this.storage.get()).z(FunctionSelector.IS_NON_EMPTY_MAP).take(1L);
        return stored.switchMapCompletable(new MultiplexedCallback(tracker)::apply2);
    }
}
