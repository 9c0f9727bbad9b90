/*
 * Drives ConfigResolver's retry transformer with a network-state source that the test controls.
 * Status reports connected or not, and TagInterface hands the controller an observable of those
 * states. A call whose first attempt fails with ConnectException must wait, either for a connected
 * state or, when already connected, for the back-off delay, and then run again. An error of any
 * other kind must reach the subscriber once. calls counts how often the deferred supplier runs,
 * which is once per attempt.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.internal.NetworkType;
import com.google.common.base.Optional;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The session's back-off transformers (ConfigResolver, as SessionModule makes them on its
 * back-off controller): a network error waits for the network before the call is made again,
 * or, while connected, for the back-off; any other error reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRetryTest {

    /**
     * A fixed network state: isActive, isEnabled and getState all follow connected, and isSameAs
     * compares only the other state's isActive flag.
     */
    static final class Status implements FeatureFlags {
        final boolean connected;

        Status(boolean connected) {
            this.connected = connected;
        }

        @Override public boolean isActive() { return connected; }
        @Override public boolean isClosed() { return false; }
        @Override public boolean isEnabled() { return connected; }
        @Override public boolean isReady() { return false; }
        @Override public boolean isSameAs(FeatureFlags other) { return other.isActive() == connected; }
        @Override public NetworkType getState() { return connected ? NetworkType.WIFI : NetworkType.NOT_REACHABLE; }
    }

    @Test
    public void aNetworkErrorWaitsForTheConnectionAndOtherErrorsReachTheCaller() {
        Relay<Optional<FeatureFlags>> changes = new Relay<>();
        // The first state seen is disconnected, and later states come only from changes, so no
        // retry can run until the test pushes one.
        TagInterface manager = () -> Observable.concat(Observable.just(Optional.<FeatureFlags>of(new Status(false))), changes);
        LazyFeatureHolder schedulers = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        ErrorPredicate3 controller = new ErrorPredicate3(schedulers, () -> manager, NetworkErrorPredicate::new);
        Transformer5<String, String> retry = new ConfigResolver(ConfigAttributedFeature.INSTANCE, controller).transformObservable(new CustomMaxCount(3));

        AtomicInteger calls = new AtomicInteger();
        // The supplier runs once per attempt. The first time it returns an observable that fails
        // with ConnectException; every later time it returns "answer".
        Observable<String> call = new DeferredErrorObservable<>(() -> calls.incrementAndGet() == 1
                ? new DeferredErrorObservable<String>(ConnectException::new, 0) : Observable.just("answer"), 1);
        List<Object> received = new ArrayList<>();
        Observable.s0(retry.apply(call)).subscribe(received::add, received::add, () -> received.add("done"), d -> { });
        // Exactly one attempt has been made and nothing delivered, because the retry is waiting on
        // the disconnected state.
        assertEquals(1, calls.get());
        assertTrue(received.isEmpty());

        // A connected state releases the wait. The second attempt runs at once, and its answer and
        // completion arrive synchronously.
        changes.onNext(Optional.of(new Status(true)));
        assertEquals(2, calls.get());
        assertEquals(List.of("answer", "done"), received);

        IllegalStateException refused = new IllegalStateException("refused");
        received.clear();
        // IllegalStateException is not a network error, so it passes straight through: received
        // holds only that exception, with no retry and no "done".
        Observable<String> failing = new DeferredErrorObservable<>(() -> refused, 0);
        Observable.s0(new ConfigResolver(ConfigAttributedFeature.INSTANCE, controller).<String>transformObservable(new CustomMaxCount(3)).apply(failing))
                .subscribe(received::add, received::add, () -> received.add("done"), d -> { });
        assertEquals(List.of(refused), received);
        schedulers.dispose();
    }

    @Test
    public void aNetworkErrorWhileConnectedIsRetriedAfterTheBackOff() {
        // Connected from the start, so the wait comes from the back-off delay rather than from a
        // network change.
        TagInterface manager = () -> Observable.just(Optional.<FeatureFlags>of(new Status(true)));
        LazyFeatureHolder schedulers = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        ErrorPredicate3 controller = new ErrorPredicate3(schedulers, () -> manager, NetworkErrorPredicate::new);
        AtomicInteger calls = new AtomicInteger();
        Observable<String> call = new DeferredErrorObservable<>(() -> calls.incrementAndGet() == 1
                ? new DeferredErrorObservable<String>(ConnectException::new, 0) : Observable.just("answer"), 1);
        List<Object> received = new ArrayList<>();
        Observable.s0(new ConfigResolver(ConfigAttributedFeature.INSTANCE, controller).<String>transformObservable(new CustomMaxCount(3)).apply(call))
                .subscribe(received::add, received::add, () -> received.add("done"), d -> { });
        // Before the looper advances, only the failing first attempt has run.
        assertEquals(1, calls.get());
        assertTrue(received.isEmpty());

        // The back-off's first wait (1 s) runs on the session's main-thread scheduler.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(2, calls.get());
        assertEquals(List.of("answer", "done"), received);
        schedulers.dispose();
    }
}
