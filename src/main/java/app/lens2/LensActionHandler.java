/*
 * Four-way IoFunction bound to a TimedEventSourceProvider, where kind selects the step. Kind 0
 * maps a lens action to a stream, and for NullResult it chains kind 1 onto runtime readiness. Kind
 * 1 turns the readiness flag into a timer-driven session stream, using kind 2 for the timers and
 * kind 3 for each session call. The owner's runtime, timeout stream, time unit and schedulers are
 * read on each call, not captured.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class LensActionHandler implements IoFunction {
    /**
     * 0 maps actions, 1 handles the ready flag, 2 builds a timer, and 3 or any other value starts
     * a session.
     */
    public final int kind;
    public final TimedEventSourceProvider owner;

    @Override
    public final Object apply2(Object obj) {
        Observable observable;
        Observable observable2;
        switch (this.kind) {
            case 0:
                TimedEventSourceProvider timedEventSourceProvider = this.owner;
                AbstractSource lensAction = (AbstractSource) obj;
                Intrinsics.checkNotNullParameter(timedEventSourceProvider, "");
                Intrinsics.checkNotNullParameter(lensAction, "action");
                // Subtypes are checked in order; an action of any other subtype throws
                // NoWhenBranchMatchedException.
                if (lensAction instanceof NullResult) {
                    observable2 = timedEventSourceProvider.runtime.observeReady().switchMap(new LensActionHandler(timedEventSourceProvider, 1));
                } else if (lensAction instanceof EmptyMarker7) {
                    observable2 = new ScalarSingle(EmptyResult3.INSTANCE);
                } else if (lensAction instanceof RefreshAction) {
                    Completable source = timedEventSourceProvider.runtime.getSession();
                    EmptyResult3 emptyResult3 = EmptyResult3.INSTANCE;
                    ScalarSingle scalarSingle = new ScalarSingle(emptyResult3);
                    Objects.requireNonNull(source);
                    // Pairs the session Completable with a single EmptyResult3.
                    observable2 = new ObservableAdapter2(source, scalarSingle);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return observable2;
            case 1:
                TimedEventSourceProvider timedEventSourceProvider2 = this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(timedEventSourceProvider2, "");
                Intrinsics.checkNotNullParameter(bool, "enabled");
                if (bool.booleanValue()) {
                    // Each timeout value becomes a timer through kind 2, and FilteredSource
                    // applies kind 3, which maps each Long to a getSession call.
                    Completable chainedSource = new FilteredSource(timedEventSourceProvider2.timeout.switchMap(new LensActionHandler(timedEventSourceProvider2, 2)), new LensActionHandler(timedEventSourceProvider2, 3), false);
                    // Errors are handed to OutputsConsumer and then passed to OperatorSubscriber
                    // with an always-true predicate.
                    Completable composed = chainedSource.doOnError(new OutputsConsumer(timedEventSourceProvider2));
                    Completable filtered = new OperatorSubscriber(composed, Functions.ALWAYS_TRUE);
                    NoneOptional noneOptional = NoneOptional.INSTANCE;
                    ScalarSingle scalarSingle2 = new ScalarSingle(noneOptional);
                    Observable observable3 = filtered.toObservable();
                    Objects.requireNonNull(observable3, "other is null");
                    // NoneOptional is emitted first, before anything the timed session stream
                    // produces.
                    observable = Observable.concat(scalarSingle2, observable3);
                } else {
                    // When the flag is false, a single EmptyResult3 is emitted and no timer is set
                    // up.
                    observable = new ScalarSingle(EmptyResult3.INSTANCE);
                }
                return observable;
            case 2:
                TimedEventSourceProvider timedEventSourceProvider3 = this.owner;
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(timedEventSourceProvider3, "");
                Intrinsics.checkNotNullParameter(l, "");
                long longValue = l.longValue();
                TimeUnit timeUnit = timedEventSourceProvider3.completionTimeUnit;
                Scheduler scheduler = timedEventSourceProvider3.schedulers.getScheduler();
                Objects.requireNonNull(timeUnit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // The Long is the delay: 5 with a SECONDS unit gives a five-second timer on the
                // owner's scheduler.
                return new TimerObservable(longValue, timeUnit, scheduler);
            default:
                TimedEventSourceProvider timedEventSourceProvider4 = this.owner;
                Long l2 = (Long) obj;
                Intrinsics.checkNotNullParameter(timedEventSourceProvider4, "");
                Intrinsics.checkNotNullParameter(l2, "");
                // The Long is ignored; each value just triggers a new session request.
                return timedEventSourceProvider4.runtime.getSession();
        }
    }

    public LensActionHandler(TimedEventSourceProvider timedEventSourceProvider, int i) {
        this.kind = i;
        this.owner = timedEventSourceProvider;
    }
}
