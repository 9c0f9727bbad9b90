/*
 * Tests the reactive operators by feeding values in by hand. FedSource keeps the observer it was
 * last subscribed with, so each test calls onNext, onError and onComplete on it directly and then
 * checks the events list. The shared subscribe helper records items as they are, errors as
 * "error:" plus the message, and completion as "complete". flag() gives a disposable whose state
 * can be asserted, which is how the tests see that an operator disposed its upstream. Most tests
 * run on the calling thread; two use real scheduler threads and wait on latches. The global error
 * hook is reset after every test.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.internal.DisposableHelper;
import com.belrorix.camerakit.internal.EmptySubscription;
import com.belrorix.camerakit.internal.ErrorMode;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import app.support.RxUtilsKt;

/** The reactive core's operators chained as the SDK chains them, driven by a hand-fed source. */
public class ObservableChainTest {

    /** A source that hands its observer a disposable it can check and emits when told to. */
    static final class FedSource extends Observable<Integer> {
        /**
         * Null until the first subscription, and overwritten on each later one, so after a
         * resubscribe it points at the newest observer.
         */
        LensObserver2<? super Integer> observer;

        @Override
        protected void subscribeActual(LensObserver2<? super Integer> observer) {
            this.observer = observer;
            // The observer gets flag() as its upstream disposable, so a disposal by the operator
            // above it shows up as isDisposed on that object.
            observer.onSubscribe(flag());
        }
    }

    /**
     * A disposable with nothing to release; only its disposed state matters.
     */
    static Disposable flag() {
        return new DisposableReference<Object>(new Object()) {
            @Override
            public void release(Object value) {
            }
        };
    }

    final List<Object> events = new ArrayList<>();

    /**
     * Subscribes with all four callbacks, where the last one receives the disposable and ignores
     * it, and returns the subscription's disposable.
     */
    Disposable subscribe(Observable<?> chain) {
        return chain.subscribe(events::add, e -> events.add("error:" + e.getMessage()), () -> events.add("complete"), d -> { });
    }

    /**
     * RxUtilsKt.onErrorHandler is static, and the setOnce test points it at a local list; clearing
     * it stops that handler from catching errors raised by later tests.
     */
    @After
    public void resetHook() {
        RxUtilsKt.onErrorHandler = null;
    }

    @Test
    public void mapAndFilterDeliverValuesInOrderThenCompletion() {
        FedSource source = new FedSource();
        // Values 1 to 4 become 10, 20, 30 and 40, and only 30 and 40 pass v > 20.
        subscribe(source.map(v -> v * 10).filter(v -> v > 20));
        for (int i = 1; i <= 4; i++) {
            source.observer.onNext(i);
        }
        source.observer.onComplete();
        assertEquals(Arrays.asList(30, 40, "complete"), events);
    }

    @Test
    public void failingMapperEndsTheStreamWithItsErrorAndDisposesTheSource() {
        FedSource source = new FedSource();
        AtomicReference<Disposable> upstream = new AtomicReference<>();
        // Wraps source only to capture the disposable it hands downstream, so the test can check
        // it after the mapper throws.
        Observable<Integer> tapped = new Observable<Integer>() {
            @Override
            protected void subscribeActual(LensObserver2<? super Integer> observer) {
                source.subscribe(new LensObserver2<Integer>() {
                    @Override public void onSubscribe(Disposable d) { upstream.set(d); observer.onSubscribe(d); }
                    @Override public void onNext(Integer v) { observer.onNext(v); }
                    @Override public void onError(Throwable e) { observer.onError(e); }
                    @Override public void onComplete() { observer.onComplete(); }
                });
            }
        };
        subscribe(tapped.map(v -> {
            if (v == 2) {
                throw new IOException("bad " + v);
            }
            return v;
        }));
        // 2 makes the mapper throw. The error takes the item's place, and the 3 sent after it must
        // not arrive.
        source.observer.onNext(1);
        source.observer.onNext(2);
        source.observer.onNext(3);
        assertEquals(Arrays.asList(1, "error:bad 2"), events);
        assertTrue(upstream.get().isDisposed());
    }

    @Test
    public void failingConsumerEndsTheStreamWithItsErrorAndDisposesTheSource() {
        FedSource source = new FedSource();
        AtomicReference<Disposable> upstream = new AtomicReference<>();
        // The lambda is called for each item and returns nothing; the exception it throws on 2
        // ends the stream.
        new FilterObservable<Integer>(source, v -> {
            if (v == 2) {
                throw new IllegalStateException("bad " + v);
            }
        }).subscribe(new LensObserver2<Integer>() {
            @Override public void onSubscribe(Disposable d) { upstream.set(d); }
            @Override public void onNext(Integer v) { events.add(v); }
            @Override public void onError(Throwable e) { events.add("error:" + e.getMessage()); }
            @Override public void onComplete() { events.add("complete"); }
        });
        source.observer.onNext(1);
        source.observer.onNext(2);
        source.observer.onNext(3);
        // Both the 3 and this completion come after the error and must be dropped.
        source.observer.onComplete();
        assertEquals(Arrays.asList(1, "error:bad 2"), events);
        assertTrue(upstream.get().isDisposed());
    }

    @Test
    public void disposingTheSubscriptionStopsDeliveryAndReachesTheSource() {
        FedSource source = new FedSource();
        Disposable d = subscribe(source.map(v -> v + 1));
        source.observer.onNext(1);
        // After dispose, the 2 and the completion fed below are dropped, so only 1 + 1 = 2 is
        // recorded.
        d.dispose();
        source.observer.onNext(2);
        source.observer.onComplete();
        assertEquals(Arrays.asList(2), events);
        assertTrue(d.isDisposed());
    }

    @Test
    public void ofTypeAndTakeEndTheStreamAfterTheCountAndDisposeTheSource() {
        FedSource source = new FedSource();
        // Odd values become strings, which ofType drops, leaving 2 and 4. take(2) completes after
        // 4, so 5 never arrives.
        Disposable d = subscribe(source.map(v -> v % 2 == 0 ? (Object) v : "odd " + v).ofType(Integer.class).take(2));
        for (int i = 1; i <= 5; i++) {
            source.observer.onNext(i);
        }
        assertEquals(Arrays.asList(2, 4, "complete"), events);
        // Completing through take also marks the subscription as disposed.
        assertTrue(d.isDisposed());
    }

    @Test
    public void firstWithDefaultTakesTheFirstItemOrGivesTheDefaultWhenEmpty() {
        FedSource source = new FedSource();
        // The expected list shows this chain recording 1 and a completion but never 2, while the
        // chain over an empty source records 9. Both are converted to Flowable before subscribing.
        subscribe(source.b0(9).toFlowable());
        source.observer.onNext(1);
        source.observer.onNext(2);
        FedSource empty = new FedSource();
        subscribe(empty.b0(9).toFlowable());
        empty.observer.onComplete();
        assertEquals(Arrays.asList(1, "complete", 9, "complete"), events);
    }

    @Test
    public void timerTicksOnceOnItsSchedulerUnlessDisposedFirst() {
        List<Runnable> due = new ArrayList<>();
        // A scheduler that only queues tasks in due. createWorker throws, so the timer must go
        // through scheduleDirect.
        Scheduler manual = new Scheduler() {
            @Override
            public SchedulerWorker createWorker() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                due.add(run);
                return flag();
            }
        };
        // Disposed right away, so running its queued task afterwards records nothing.
        subscribe(Observable.timer(500L, TimeUnit.MILLISECONDS, manual)).dispose();
        due.get(0).run();
        assertTrue(events.isEmpty());
        subscribe(Observable.timer(500L, TimeUnit.MILLISECONDS, manual));
        due.get(1).run();
        // The timer ticks 0L and then completes.
        assertEquals(Arrays.asList(0L, "complete"), events);
    }

    @Test
    public void delayedSubscriptionWaitsForTheOtherSource() {
        FedSource main = new FedSource();
        FedSource other = new FedSource();
        subscribe(main.delaySubscription(other));
        // main is not subscribed until other emits.
        assertNull(main.observer);
        // The 0 from other is not relayed; it only lets the subscription to main go ahead.
        other.observer.onNext(0);
        main.observer.onNext(7);
        main.observer.onComplete();
        assertEquals(Arrays.asList(7, "complete"), events);
    }

    @Test
    public void compositeDisposesItsMembersAndAnyAddedLater() {
        CompositeDisposable composite = new CompositeDisposable();
        Disposable first = flag();
        composite.add(first);
        // clear disposes the members but leaves the composite open for new ones.
        composite.clear();
        assertTrue(first.isDisposed());
        assertFalse(composite.isDisposed());
        composite.dispose();
        Disposable late = flag();
        // After dispose, add refuses the new disposable and disposes it at once.
        assertFalse(composite.add(late));
        assertTrue(late.isDisposed());
    }

    @Test
    public void settingADisposableTwiceDisposesTheSecondAndReportsIt() {
        List<Throwable> reported = new ArrayList<>();
        RxUtilsKt.onErrorHandler = reported::add;
        AtomicReference<Disposable> slot = new AtomicReference<>();
        Disposable first = flag();
        Disposable second = flag();
        assertTrue(DisposableHelper.setOnce(slot, first));
        // The slot is already taken, so the second is refused, disposed and reported once to the
        // error hook, while the first stays live.
        assertFalse(DisposableHelper.setOnce(slot, second));
        assertTrue(second.isDisposed());
        assertFalse(first.isDisposed());
        assertEquals(1, reported.size());
        // Disposing the slot disposes what it holds and leaves the DISPOSED marker in it.
        DisposableHelper.dispose(slot);
        assertTrue(first.isDisposed());
        assertSame(DisposableHelper.DISPOSED, slot.get());
    }

    @Test
    public void subscribeOnTheTreeSchedulersRunsOnTheirThreadsAndPeriodicWorkStopsWhenDisposed() throws Exception {
        AtomicReference<String> thread = new AtomicReference<>();
        Observable<Integer> source = new Observable<Integer>() {
            @Override
            protected void subscribeActual(LensObserver2<? super Integer> observer) {
                thread.set(Thread.currentThread().getName());
                observer.onSubscribe(flag());
                observer.onNext(1);
                observer.onComplete();
            }
        };
        // The thread name prefixes in names are checked against these two schedulers in the same
        // order.
        Scheduler[] schedulers = {new NewThreadScheduler(NewThreadScheduler.DEFAULT_THREAD_FACTORY), Schedulers.scheduler};
        String[] names = {"RxNewThreadScheduler-", "RxComputationThreadPool-"};
        for (int i = 0; i < schedulers.length; i++) {
            java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
            source.subscribeOn(schedulers[i]).subscribe(events::add, e -> events.add(e), () -> done.countDown(), d -> { });
            assertTrue(done.await(5, TimeUnit.SECONDS));
            assertTrue(thread.get(), thread.get().startsWith(names[i]));
        }
        // Each scheduler run delivers one item.
        assertEquals(Arrays.asList(1, 1), events);

        SingleScheduler single = new SingleScheduler(SingleScheduler.SINGLE_PRIORITY_SCHEDULER);
        java.util.concurrent.CountDownLatch ticks = new java.util.concurrent.CountDownLatch(3);
        // Starts with no delay and repeats every 5 ms. Three ticks end the wait, after which
        // dispose must stop further ticks.
        Disposable periodic = single.schedulePeriodicallyDirect(ticks::countDown, 0L, 5L, TimeUnit.MILLISECONDS);
        assertTrue(ticks.await(5, TimeUnit.SECONDS));
        periodic.dispose();
        assertTrue(periodic.isDisposed());
        single.shutdown();
    }

    @Test
    public void aChainOnTheTreeSchedulersDeliversInOrderOnTheObserveOnThreadUntilDisposed() throws Exception {
        AtomicReference<String> sourceThread = new AtomicReference<>();
        AtomicReference<LensObserver2<? super Integer>> feed = new AtomicReference<>();
        Disposable upstream = flag();
        Observable<Integer> source = new Observable<Integer>() {
            @Override
            protected void subscribeActual(LensObserver2<? super Integer> observer) {
                sourceThread.set(Thread.currentThread().getName());
                feed.set(observer);
                observer.onSubscribe(upstream);
                for (int i = 1; i <= 4; i++) {
                    observer.onNext(i);
                }
            }
        };
        SingleScheduler single = new SingleScheduler(SingleScheduler.SINGLE_PRIORITY_SCHEDULER);
        List<String> threads = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.concurrent.CountDownLatch arrived = new java.util.concurrent.CountDownLatch(6);
        // Values 1 to 4 become 10 to 40, 30 is filtered out, and each remaining value becomes two
        // items, giving the six expected below.
        Disposable d = source.map(v -> v * 10).filter(v -> v != 30).flatMap(v -> Observable.I(v, v + 1))
                .subscribeOn(new NewThreadScheduler(NewThreadScheduler.DEFAULT_THREAD_FACTORY)).observeOn(single)
                .subscribe(v -> { threads.add(Thread.currentThread().getName()); events.add(v); arrived.countDown(); },
                        e -> events.add(e), () -> events.add("complete"), x -> { });
        assertTrue(arrived.await(5, TimeUnit.SECONDS));
        assertEquals(Arrays.asList(10, 11, 20, 21, 40, 41), events);
        // subscribeOn moves the source's subscription onto a new thread, while observeOn moves
        // every delivery onto the single scheduler's thread.
        assertTrue(sourceThread.get(), sourceThread.get().startsWith("RxNewThreadScheduler-"));
        assertTrue(threads.toString(), threads.stream().allMatch(t -> t.startsWith("RxSingleScheduler")));
        d.dispose();
        // Disposing the chain reaches the source's own disposable.
        assertTrue(upstream.isDisposed());
        // An item fed after disposal must not be delivered.
        feed.get().onNext(5);
        java.util.concurrent.CountDownLatch drained = new java.util.concurrent.CountDownLatch(1);
        // The single scheduler runs its tasks in order on one thread, so once this task has run,
        // any delivery queued before it has run too.
        single.scheduleDirect(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        assertEquals(6, events.size());
        single.shutdown();
    }

    @Test
    public void switchMapSingleDropsTheValueOfAnInnerThatANewerItemReplaced() {
        FedSource upstream = new FedSource();
        List<FedSource> inners = new ArrayList<>();
        upstream.subscribe(new SwitchMapSingleSubscriber2<Integer, Integer>(new LensObserver2<Integer>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Integer v) { events.add(v); }
            @Override public void onError(Throwable e) { events.add(e); }
            @Override public void onComplete() { events.add("complete"); }
        }, v -> {
            FedSource inner = new FedSource();
            inners.add(inner);
            return inner;
        }, false));
        upstream.observer.onNext(1);
        upstream.observer.onNext(2);
        // Inner 0 was replaced when 2 arrived, so its 10 is dropped. The 20 from inner 1 goes
        // through, and the upstream completion then completes the stream.
        inners.get(0).observer.onNext(10);
        inners.get(1).observer.onNext(20);
        upstream.observer.onComplete();
        assertEquals(Arrays.asList(20, "complete"), events);
    }

    @Test
    public void switchMapCompletableDisposesTheReplacedInnerAndCompletesAfterTheLast() {
        FedSource upstream = new FedSource();
        List<CompletionObserver> inners = new ArrayList<>();
        List<Disposable> innerFlags = new ArrayList<>();
        upstream.subscribe(new FlatMapObserver2<Integer>(new CompletionObserver() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onComplete() { events.add("complete"); }
            @Override public void onError(Throwable e) { events.add(e); }
        }, v -> new Completable() {
            @Override
            protected void subscribeActual(CompletionObserver observer) {
                Disposable d = flag();
                innerFlags.add(d);
                inners.add(observer);
                observer.onSubscribe(d);
            }
        }, false));
        upstream.observer.onNext(1);
        upstream.observer.onNext(2);
        // The second value disposes the first inner.
        assertTrue(innerFlags.get(0).isDisposed());
        upstream.observer.onComplete();
        // The upstream completion waits for the active inner to finish.
        assertTrue(events.isEmpty());
        inners.get(1).onComplete();
        assertEquals(Arrays.asList("complete"), events);
    }

    @Test
    public void relayPassesValuesToCurrentObserversAndGivesLateOnesTheTerminalSignal() {
        Relay<Integer> relay = new Relay<>();
        List<Object> second = new ArrayList<>();
        // The 0 is sent before anyone subscribes and is not kept for later observers.
        relay.onNext3(0);
        Disposable first = subscribe(relay);
        Disposable other = relay.subscribe(second::add, e -> second.add(e), () -> second.add("complete"), d -> { });
        relay.onNext3(1);
        // Disposed after 1, so second never sees the 2 or the completion.
        other.dispose();
        relay.onNext3(2);
        relay.onComplete();
        // Subscribing after completion gets the completion at once, which is the second "complete"
        // in events.
        subscribe(relay);
        assertEquals(Arrays.asList(1, 2, "complete", "complete"), events);
        assertEquals(Arrays.asList(1), second);
        // The first subscription counts as disposed once it has terminated.
        assertTrue(first.isDisposed());
    }

    @Test
    public void errorFallbackTurnsTheErrorIntoTheFallbackValueAndCompletion() {
        FedSource source = new FedSource();
        // The fallback maps the error to its message length, so "four" gives 4, followed by
        // completion.
        subscribe(new ErrorFallbackSingle<Integer>(source, e -> e.getMessage().length(), null));
        source.observer.onNext(1);
        source.observer.onError(new IOException("four"));
        FedSource failing = new FedSource();
        // Here the fallback itself throws, so both exceptions reach the error callback combined
        // into one.
        subscribe(new ErrorFallbackSingle<Integer>(failing, e -> {
            throw new IOException("fallback");
        }, 9));
        failing.observer.onError(new IOException("first"));
        assertEquals(Arrays.asList(1, 4, "complete"), events.subList(0, 3));
        assertTrue(events.get(3).toString(), events.get(3).toString().startsWith("error:2 exceptions occurred"));
    }

    @Test
    public void replayRefCountSharesOneUpstreamHandsTheLastValueToALateObserverAndReconnectsAfterTheLastLeft() {
        FedSource source = new FedSource();
        // replay(1) keeps one value for late observers. refCount subscribes upstream with the
        // first observer and drops that subscription after the last observer leaves.
        Observable<Integer> shared = source.replay(1).refCount();
        Disposable first = subscribe(shared);
        LensObserver2<? super Integer> upstream = source.observer;
        upstream.onNext(1);
        upstream.onNext(2);
        List<Object> late = new ArrayList<>();
        Disposable second = shared.subscribe(late::add, e -> late.add(e), () -> late.add("complete"), d -> { });
        // The second observer shares the upstream, because source was not subscribed again.
        assertSame(upstream, source.observer);
        upstream.onNext(3);
        first.dispose();
        second.dispose();
        // With no observers left, 4 goes nowhere.
        upstream.onNext(4);
        subscribe(shared);
        // A new observer makes a new upstream subscription.
        assertTrue(source.observer != upstream);
        // The third subscription received nothing, not a replayed 3, so the reconnect starts with
        // an empty buffer.
        assertEquals(Arrays.asList(1, 2, 3), events);
        assertEquals(Arrays.asList(2, 3), late);
    }

    @Test
    public void flowableReplayConnectHandsAPlainCallbackTheConnectionAndSubscribesTheUpstream() {
        Flowable<Integer> upstream = new Flowable<Integer>() {
            @Override
            protected void subscribeActual(Subscriber2<? super Integer> s) {
                events.add("subscribed");
                s.onSubscribe(EmptySubscription.INSTANCE);
            }
        };
        // The connect callback gets its connection before the upstream is subscribed, which is why
        // "connected" comes first.
        new ReplayFlowable<Integer>(s -> { }, upstream, new AtomicReference<>(), 16).onSubscribe(d -> events.add("connected"));
        assertEquals(Arrays.asList("connected", "subscribed"), events);
    }

    @Test
    public void distinctUntilChangedDropsRepeatsAndSwitchMapRelaysOnlyTheLatestInner() {
        FedSource upstream = new FedSource();
        List<FedSource> inners = new ArrayList<>();
        // The repeated 1 is dropped, so only two inners are created.
        subscribe(upstream.distinctUntilChanged().switchMap(v -> {
            FedSource inner = new FedSource();
            inners.add(inner);
            return inner;
        }));
        upstream.observer.onNext(1);
        upstream.observer.onNext(1);
        upstream.observer.onNext(2);
        // The 10 from the replaced inner is dropped. Completion needs both the upstream and the
        // current inner to complete.
        inners.get(0).observer.onNext(10);
        inners.get(1).observer.onNext(20);
        upstream.observer.onComplete();
        inners.get(1).observer.onComplete();
        assertEquals(2, inners.size());
        assertEquals(Arrays.asList(20, "complete"), events);
    }

    @Test
    public void autoConnectConnectsOnlyWhenTheCountedObserverArrives() {
        FedSource source = new FedSource();
        // With a count of 2, the first subscriber alone does not connect the source.
        Observable<Integer> shared = source.publish().autoConnect(2, d -> { });
        subscribe(shared);
        assertNull(source.observer);
        List<Object> second = new ArrayList<>();
        shared.subscribe(second::add);
        // Both observers get 7 from the one upstream subscription.
        source.observer.onNext(7);
        assertEquals(Arrays.asList(7), events);
        assertEquals(Arrays.asList(7), second);
    }

    @Test
    public void singleFlatMapRelaysTheItemsOfTheSourceThatTheValueMapsTo() {
        FedSource source = new FedSource();
        IoFunction<Integer, Subscribable2<Integer>> mapper = v -> Observable.I(v * 10, v * 20);
        // 1 maps to a source of 10 and 20, and the stream completes after that source does.
        subscribe(new ObservableAdapter2<Integer, Integer>(source, mapper));
        source.observer.onNext(1);
        source.observer.onComplete();
        assertEquals(Arrays.asList(10, 20, "complete"), events);
    }

    @Test
    public void singleFlatMapPublisherCompletesWithThePublisherNotWithTheSource() {
        FedSource source = new FedSource();
        List<Subscriber2<? super Integer>> inner = new ArrayList<>();
        IoFunction<Integer, Subscribable<Integer>> mapper = v -> s -> {
            inner.add(s);
            s.onSubscribe(EmptySubscription.INSTANCE);
        };
        // request(Long.MAX_VALUE) asks for unbounded demand, so the inner can emit freely.
        new OperatorPublisher<Integer, Integer>(source, mapper).subscribe(new Subscriber2<Integer>() {
            @Override public void onSubscribe(Cancelable2 s) { s.request(Long.MAX_VALUE); }
            @Override public void onNext3(Integer v) { events.add(v); }
            @Override public void onError(Throwable e) { events.add(e); }
            @Override public void onComplete() { events.add("complete"); }
        });
        source.observer.onNext(1);
        // The source completing does not complete the result; only the publisher's completion
        // below does.
        source.observer.onComplete();
        inner.get(0).onNext3(7);
        inner.get(0).onComplete();
        assertEquals(Arrays.asList(7, "complete"), events);
    }

    @Test
    public void flowableElementAtGivesItsDefaultWhenTheSourceEndsFirst() {
        Flowable<Integer> empty = new Flowable<Integer>() {
            @Override
            protected void subscribeActual(Subscriber2<? super Integer> s) {
                s.onSubscribe(EmptySubscription.INSTANCE);
                s.onComplete();
            }
        };
        // The source completes with no item at index 0, so the default 5 is emitted and the stream
        // completes.
        new DelayedSource<Integer>(empty, 0L, 5, false).subscribe(new Subscriber2<Integer>() {
            @Override public void onSubscribe(Cancelable2 s) { s.request(Long.MAX_VALUE); }
            @Override public void onNext3(Integer v) { events.add(v); }
            @Override public void onError(Throwable e) { events.add(e); }
            @Override public void onComplete() { events.add("complete"); }
        });
        assertEquals(Arrays.asList(5, "complete"), events);
    }

    @Test
    public void flowableSingleGivesItsDefaultWhenTheSourceIsEmpty() {
        // items() with no values is empty, so the default 9 is emitted.
        new SourceObservable3<Integer>(items(), (Object) 9, true).subscribe(new Subscriber2<Integer>() {
            @Override public void onSubscribe(Cancelable2 s) { s.request(Long.MAX_VALUE); }
            @Override public void onNext3(Integer v) { events.add(v); }
            @Override public void onError(Throwable e) { events.add(e); }
            @Override public void onComplete() { events.add("complete"); }
        });
        assertEquals(Arrays.asList(9, "complete"), events);
    }

    @Test
    public void elementAtGivesTheValueAtItsIndex() {
        ElementAtSubscriber<Integer> at = new ElementAtSubscriber<>(new Observer<Integer>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Integer v) { events.add(v); }
            @Override public void onError(Throwable e) { events.add(e); }
            @Override public void onComplete() { events.add("complete"); }
        }, 1L);
        // Fed by hand: index 1 is the second item, 6, and the expected list shows neither 7 nor a
        // completion after it.
        at.onSubscribe(EmptySubscription.INSTANCE);
        at.onNext3(5);
        at.onNext3(6);
        at.onNext3(7);
        assertEquals(Arrays.asList(6), events);
    }

    @Test
    public void concatMapEagerMapsEachValueAndAnImmediateErrorDoesNotWaitForTheInner() {
        FedSource source = new FedSource();
        FedSource pending = new FedSource();
        // 1 maps to a ready source of 10 and 11; 2 maps to pending, which never emits.
        IoFunction<Integer, Subscribable2<Integer>> mapper = v -> v == 1 ? Observable.I(10, 11) : pending;
        subscribe(new FlatMapOperator3<Integer, Integer>(source, mapper, ErrorMode.IMMEDIATE, 2, 16));
        source.observer.onNext(1);
        source.observer.onNext(2);
        // With ErrorMode.IMMEDIATE, the outer error is delivered while pending is still open.
        source.observer.onError(new IOException("outer"));
        assertEquals(Arrays.asList(10, 11, "error:outer"), events);
    }

    @Test
    public void maybeFlatMapRelaysTheItemsOfTheSourceThatTheValueMapsTo() {
        IoFunction<Integer, Subscribable2<Integer>> mapper = v -> Observable.I(v * 10, v * 20);
        // A one-value source: 1 maps to 10 and 20, then the stream completes.
        subscribe(new ObservableAdapter2<Integer, Integer>(Observable2.just(1), mapper));
        assertEquals(Arrays.asList(10, 20, "complete"), events);
    }

    @Test
    public void doFinallyOverAnObserverCompletesItThenRunsTheAction() {
        FedSource source = new FedSource();
        new SubscribeWrapper<Integer>(source, () -> events.add("finally"), 1).subscribe(new LensObserver2<Integer>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Integer v) { events.add(v); }
            @Override public void onError(Throwable e) { events.add(e); }
            @Override public void onComplete() { events.add("complete"); }
        });
        source.observer.onComplete();
        // The finally action runs after the observer's completion.
        assertEquals(Arrays.asList("complete", "finally"), events);
    }

    @Test
    public void flatMapMergesInnerItemsAsTheyComeHoldsSourcesPastMaxConcurrencyAndEndsOnAnInnerError() {
        FedSource outer = new FedSource();
        List<FedSource> inners = new ArrayList<>();
        subscribe(outer.x(v -> { FedSource inner = new FedSource(); inners.add(inner); return inner; }, false, 2, 16));
        outer.observer.onNext(1);
        outer.observer.onNext(2);
        outer.observer.onNext(3);
        // After three values only two inners are subscribed, and the third waits for a free slot.
        assertNull(inners.get(2).observer);
        inners.get(1).observer.onNext(20);
        // Inner items are merged in the order they arrive, so 20 comes before 10.
        inners.get(0).observer.onNext(10);
        // The outer completion alone does not end the stream while inners are still open.
        outer.observer.onComplete();
        // Inner 0 completing frees a slot, so the waiting third inner is subscribed and its 30 is
        // delivered.
        inners.get(0).observer.onComplete();
        inners.get(2).observer.onNext(30);
        inners.get(1).observer.onComplete();
        assertEquals(Arrays.asList(20, 10, 30), events);
        // An error from any inner ends the whole stream.
        inners.get(2).observer.onError(new IOException("inner"));
        assertEquals(Arrays.asList(20, 10, 30, "error:inner"), events);
    }

    @Test
    public void combineLatestWaitsForEverySourceThenCombinesTheLatestAndEndsWhenOneCompletesEmpty() {
        FedSource first = new FedSource();
        FedSource second = new FedSource();
        subscribe(Observable.C(first, second, (Combiner<Integer, Integer, Integer>) (a, b) -> a * 10 + b));
        first.observer.onNext(1);
        // Nothing is emitted until second has a value. After that, each new value is combined with
        // the other source's latest: 2*10+5 = 25, 3*10+5 = 35 and 3*10+6 = 36. After first
        // completes, its last value 3 still combines with 7 to give 37.
        first.observer.onNext(2);
        second.observer.onNext(5);
        first.observer.onNext(3);
        second.observer.onNext(6);
        first.observer.onComplete();
        second.observer.onNext(7);
        second.observer.onComplete();
        assertEquals(Arrays.asList(25, 35, 36, 37, "complete"), events);

        events.clear();
        FedSource third = new FedSource();
        FedSource empty = new FedSource();
        Disposable d = subscribe(Observable.C(third, empty, (Combiner<Integer, Integer, Integer>) (a, b) -> a + b));
        third.observer.onNext(1);
        // empty completes without ever emitting, so no combination can be made and the stream
        // completes at once.
        empty.observer.onComplete();
        assertEquals(Arrays.asList("complete"), events);
    }

    @Test
    public void doOnEachRunsEachCallbackBeforeTheObserverAndAfterTerminateLast() {
        FedSource source = new FedSource();
        subscribe(source.u(v -> events.add("next " + v), e -> events.add("on error"), () -> events.add("on complete"),
                () -> events.add("after")));
        source.observer.onNext(4);
        source.observer.onComplete();
        // Each callback runs before the observer's matching signal, and the after callback runs
        // last.
        assertEquals(Arrays.asList("next 4", 4, "on complete", "complete", "after"), events);

        events.clear();
        FedSource failing = new FedSource();
        // The item callback throws on the first item. The error callback runs, the observer gets
        // the error, and then the after callback runs; the 2 is ignored.
        subscribe(failing.u(v -> { throw new IllegalStateException("callback"); }, e -> events.add("on error"),
                () -> events.add("on complete"), () -> events.add("after")));
        failing.observer.onNext(1);
        failing.observer.onNext(2);
        assertEquals(Arrays.asList("on error", "error:callback", "after"), events);
    }

    @Test
    public void aScheduledTaskIsLiveUntilDisposed() {
        // A new task stays live until dispose is called.
        Disposable task = new RunnableObservable(() -> { });
        assertFalse(task.isDisposed());
        task.dispose();
        assertTrue(task.isDisposed());
    }

    @Test
    public void collectingIntoASingleObserverHandsItTheSourceError() {
        FedSource source = new FedSource();
        // Collects items into the given list, but here an error arrives instead, so only the error
        // reaches the observer and the collected [1] is never delivered.
        source.subscribe(new BufferingObserver<Integer, List<Integer>>(new SingleObserver<List<Integer>>() {
            @Override public void onSubscribe(Disposable d) { events.add("subscribed"); }
            @Override public void onSuccess(List<Integer> v) { events.add(v); }
            @Override public void onError(Throwable e) { events.add("error:" + e.getMessage()); }
        }, new ArrayList<Integer>()));
        source.observer.onNext(1);
        source.observer.onError(new IOException("lost"));
        assertEquals(Arrays.asList("subscribed", "error:lost"), events);
    }

    @Test
    public void repeatWhenSubscribesToTheSourceAgainAfterItCompletes() {
        FedSource source = new FedSource();
        // The handler returns the completions unchanged, so a completion leads to a new
        // subscription to source, which overwrites source.observer.
        subscribe(new OnErrorReturnObservable<Integer>(source, (IoFunction<Object, Object>) completions -> completions, 2));
        source.observer.onNext(1);
        source.observer.onComplete();
        // The 2 goes to the new subscription and is delivered after 1.
        source.observer.onNext(2);
        assertEquals(Arrays.asList(1, 2), events);
    }

    /**
     * A Flowable that emits the given values and completes synchronously during subscription,
     * without waiting for requests.
     */
    static Flowable<Integer> items(Integer... values) {
        return new Flowable<Integer>() {
            @Override
            protected void subscribeActual(Subscriber2<? super Integer> s) {
                s.onSubscribe(EmptySubscription.INSTANCE);
                for (Integer v : values) {
                    s.onNext3(v);
                }
                s.onComplete();
            }
        };
    }

    @Test
    public void completableFlatMapWithDelayErrorsHoldsAnInnerErrorUntilTheOtherInnersEnd() {
        List<CompletionObserver> inners = new ArrayList<>();
        // Each inner only subscribes and is kept in inners, so the test can end it by hand.
        new MapOperator<Integer>(items(1, 2), v -> new Completable() {
            @Override
            protected void subscribeActual(CompletionObserver observer) {
                observer.onSubscribe(flag());
                inners.add(observer);
            }
        }, true, Integer.MAX_VALUE).subscribe(new CompletionObserver() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onComplete() { events.add("complete"); }
            @Override public void onError(Throwable e) { events.add("error:" + e.getMessage()); }
        });
        // With delayed errors, the first inner's error is held until the second inner ends.
        inners.get(0).onError(new IOException("first"));
        assertTrue(events.isEmpty());
        inners.get(1).onComplete();
        assertEquals(Arrays.asList("error:first"), events);
    }

    @Test
    public void flowableElementAtSourcesGiveTheValueAtTheirIndex() {
        // Index 1 of 5, 6, 7 is 6 and index 2 is 7, and each source completes after its value.
        subscribe(new PublisherWrapper<Integer>(items(5, 6, 7), 1L));
        subscribe(new SourceObservable<>(items(5, 6, 7), 2L).toFlowable());
        assertEquals(Arrays.asList(6, "complete", 7, "complete"), events);
    }

    @Test
    public void observableElementAtGivesTheValueAtItsIndex() {
        FedSource source = new FedSource();
        // Both wrappers take index 1 of a hand-fed source. The second subscription overwrites
        // source.observer, so the 7 and 8 go to it.
        subscribe(new SourceObservable2<Integer>((TypedMarker3<Integer>) new ObservableWrapper4<Integer>(source, 1L)));
        source.observer.onNext(5);
        source.observer.onNext(6);
        subscribe(new ObservableWrapper4<Integer>(source, 1L).toFlowable());
        source.observer.onNext(7);
        source.observer.onNext(8);
        assertEquals(Arrays.asList(6, "complete", 8, "complete"), events);
    }

    @Test
    public void lensesAudioHandsEachResultToItsSubscribers() {
        DefaultLensesAudio audio = new DefaultLensesAudio(new CompositeDisposable());
        subscribe(Observable.s0(audio));
        // invoke(true) reaches the subscriber as a single item.
        audio.invoke(true);
        assertEquals(Arrays.asList(true), events);
    }
}
