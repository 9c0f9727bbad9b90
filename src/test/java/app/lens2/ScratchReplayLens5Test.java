package app.lens2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ScratchReplayLens5Test {
    @Test
    public void replay() throws Exception {
        AtomicInteger subscriptions = new AtomicInteger();
        AtomicInteger cancels = new AtomicInteger();
        Flowable<Integer> source = new Flowable<Integer>() {
            @Override
            protected void subscribeActual(Subscriber2<? super Integer> s) {
                int n = subscriptions.incrementAndGet();
                s.onSubscribe(new Cancelable2() {
                    boolean sent;
                    @Override public void request(long r) { if (!sent) { sent = true; s.onNext3(n * 10); s.onNext3(n * 10 + 1); } }
                    @Override public void cancel() { cancels.incrementAndGet(); }
                });
            }
        };
        Scheduler scheduler = new NewThreadScheduler(NewThreadScheduler.DEFAULT_THREAD_FACTORY);
        Flowable<Integer> shared = new FlowableRefCountTimeout<>(source.p(1), 1, 200, TimeUnit.MILLISECONDS, scheduler);
        List<Object> a = new ArrayList<>(), b = new ArrayList<>(), c = new ArrayList<>();
        Cancelable2[] sa = new Cancelable2[1];
        shared.subscribe(sub(a, sa, 5));
        Cancelable2[] sb = new Cancelable2[1];
        shared.subscribe(sub(b, sb, 5));
        assertEquals(1, subscriptions.get());
        assertEquals("[10, 11]", a.toString());
        assertEquals("[11]", b.toString());
        sa[0].cancel();
        sb[0].cancel();
        Thread.sleep(600);
        assertEquals(1, cancels.get());
        Cancelable2[] sc = new Cancelable2[1];
        shared.subscribe(sub(c, sc, 1));
        assertEquals(2, subscriptions.get());
        assertEquals("[20]", c.toString());
        sc[0].request(1);
        assertEquals("[20, 21]", c.toString());
    }

    static Subscriber2<Integer> sub(List<Object> out, Cancelable2[] holder, long n) {
        return new Subscriber2<Integer>() {
            @Override public void onSubscribe(Cancelable2 s) { holder[0] = s; s.request(n); }
            @Override public void onNext3(Integer t) { out.add(t); }
            @Override public void onError(Throwable t) { out.add(t); }
            @Override public void onComplete() { out.add("done"); }
        };
    }
}
