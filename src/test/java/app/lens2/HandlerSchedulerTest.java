package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** subscribeOn through the SDK's handler scheduler: the source is subscribed on the looper. */
@RunWith(RobolectricTestRunner.class)
public class HandlerSchedulerTest {

    static final class LooperSource extends Observable<String> {
        Thread subscribedOn;

        @Override
        protected void subscribeActual(LensObserver2<? super String> observer) {
            subscribedOn = Thread.currentThread();
            observer.onSubscribe(ObservableChainTest.flag());
            observer.onNext("a");
            observer.onNext("bb");
            observer.onComplete();
        }
    }

    @Test
    public void subscribeOnRunsTheSubscriptionOnTheLooperAndDisposingFirstCancelsIt() {
        Scheduler scheduler = new HandlerScheduler2(new Handler(Looper.getMainLooper()));
        List<Object> events = new ArrayList<>();

        LooperSource source = new LooperSource();
        source.map(String::length).subscribeOn(scheduler)
                .subscribe(events::add, events::add, () -> events.add("complete"), d -> { });
        assertNull(source.subscribedOn);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), source.subscribedOn);
        assertEquals(Arrays.asList(1, 2, "complete"), events);

        LooperSource cancelled = new LooperSource();
        Disposable d = cancelled.subscribeOn(scheduler).subscribe(events::add, events::add, () -> events.add("late"), x -> { });
        d.dispose();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(cancelled.subscribedOn);
        assertEquals(3, events.size());
    }
}
