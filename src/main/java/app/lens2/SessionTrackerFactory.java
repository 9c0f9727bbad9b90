package app.lens2;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class SessionTrackerFactory implements ValueSupplier4 {
    public final SchedulerProvider2 trackerFactory;
    public final com.belrorix.camerakit.internal.g8_2 scheduler;
    public final ValueSupplier4<File> fileProvider;
    public final ValueSupplier4<Calendar> calendarProvider;
    public final StorageProvider storage;
    public final DurationConverter timeSource;
    public final EventSink2<LongSupplierBase> sessionStore;

    public SessionTrackerFactory(ValueSupplier4<? extends File> supplier, ValueSupplier4<? extends Calendar> supplier2, StorageProvider storage, EventSink2<LongSupplierBase> consumer, DurationConverter timeSource, com.belrorix.camerakit.internal.g8_2 scheduler, SchedulerProvider2 trackerFactory) {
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
        final long convertDuration = this.timeSource.convertDuration(TimeUnit.MILLISECONDS);
        final Calendar calendar = this.calendarProvider.getValue2();
        // Day of month, 1-based month and year.
        final SessionDetailsWriter writer = new SessionDetailsWriter(this, calendar.get(5), calendar.get(2) + 1, calendar.get(1), convertDuration);
        final ReactiveTask tracker = com.belrorix.camerakit.internal.w2_2.e(new SubscribeTask(writer), "SessionTrackers").handleWith(Functions.ALWAYS_TRUE).scheduleOn(this.trackerFactory.getMainScheduler());
        final ReactiveResult stored = ((Observable)this.storage.get()).z(FunctionSelector.IS_NON_EMPTY_MAP).k0();
        return new OperatorSubscriber<>(stored, new MultiplexedCallback(tracker));
    }
}
