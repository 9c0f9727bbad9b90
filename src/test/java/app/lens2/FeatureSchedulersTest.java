/*
 * Checks how feature schedulers run work and how a DagMachine picks a scheduler for a setup step.
 * The first test runs a lenses task and a render task from one LazyFeatureHolder and checks the
 * callsite, the main thread and shutdown after dispose. Three tests drive a SerialExecutor over a
 * scheduled pool: order without overlap, recovery after a throwing task, and a task queued behind
 * a throwing one. The last two check FeaturePath2's string form and a Vertex's own scheduler.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session's schedulers (LazyFeatureHolder, as SessionModule builds them): a feature's work runs
 * on the shared pools under the feature's callsite, render work on the main thread, and disposing
 * the holder shuts the pools it created down; a serial executor (camera work, the single-thread
 * kinds) hands its tasks to a pool one at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureSchedulersTest {

    @Test
    public void featureWorkRunsUnderItsCallsiteAndDisposeShutsThePoolsDown() throws Exception {
        LazyFeatureHolder holder = new LazyFeatureHolder("camerakit", LogFunction.INSTANCE, 0L, TimeUnit.MILLISECONDS);
        SchedulerProvider2 schedulers = holder.subscribeFeature(ConfigAttributedFeature.INSTANCE, "lenses");

        AtomicReference<String> callsite = new AtomicReference<>();
        CountDownLatch ran = new CountDownLatch(1);
        schedulers.getLensesScheduler().scheduleDirect(() -> {
            // Read inside the task, the newest entry of the pending queue is the callsite the
            // scheduler wrapped the work in.
            callsite.set(String.valueOf(PendingTasks.pendingQueue.get().peekLast()));
            ran.countDown();
        });
        assertTrue(ran.await(60, TimeUnit.SECONDS));
        // The callsite is the feature's simple class name and the name given to subscribeFeature,
        // joined by a dot.
        assertEquals("ConfigAttributedFeature.lenses", callsite.get());

        AtomicReference<Thread> renderThread = new AtomicReference<>();
        schedulers.getRenderScheduler().scheduleDirect(() -> renderThread.set(Thread.currentThread()));
        // Robolectric's main looper does not run posted work by itself; idle runs it on this
        // thread so renderThread is set before the assert.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), renderThread.get());

        ExecutorService lensesPool = (ExecutorService) holder.delegate.namedSlot.getValue();
        assertFalse(holder.isDisposed());
        holder.dispose();
        assertTrue(holder.isDisposed());
        long deadline = System.currentTimeMillis() + 60_000;
        // Dispose need not shut the pool down before it returns, so the test polls for up to a
        // minute.
        while (!lensesPool.isShutdown() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue(lensesPool.isShutdown());
        assertTrue(holder.delegate.ioScheduler().awaitTermination(60, TimeUnit.SECONDS));
    }

    @Test
    public void serialExecutorRunsItsTasksOneAtATimeInOrderOnAPool() throws Exception {
        ScheduledExecutorService pool = Executors.newScheduledThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool, false);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicInteger overlaps = new AtomicInteger();
        // Counts down once per task, so the await returns only after all 40 ran.
        CountDownLatch done = new CountDownLatch(40);
        for (int i = 0; i < 40; i++) {
            int index = i;
            serial.execute(() -> {
                // Any second task running at once pushes the counter above 1 and is recorded as an
                // overlap.
                if (running.incrementAndGet() > 1) {
                    overlaps.incrementAndGet();
                }
                order.add(index);
                // Each task stays busy about 2 ms, giving a concurrent executor time to start
                // another task meanwhile.
                long busyUntil = System.nanoTime() + 2_000_000L;
                while (System.nanoTime() < busyUntil) {
                    Thread.yield();
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        assertTrue(done.await(60, TimeUnit.SECONDS));
        pool.shutdown();
        assertEquals(0, overlaps.get());
        for (int i = 0; i < 40; i++) {
            // Tasks must run in exactly submission order, 0 to 39.
            assertEquals(i, (int) order.get(i));
        }
    }

    @Test
    public void serialExecutorRunsTheNextTaskAfterATaskThrows() throws Exception {
        ScheduledExecutorService pool = Executors.newScheduledThreadPool(2);
        SerialExecutor serial = new SerialExecutor(pool, false);
        CountDownLatch failed = new CountDownLatch(1);
        serial.execute(() -> {
            failed.countDown();
            throw new IllegalStateException("task failed");
        });
        assertTrue(failed.await(60, TimeUnit.SECONDS));
        long deadline = System.currentTimeMillis() + 5_000;
        // Waits for the drain that hit the exception to end, so the next execute must start a
        // fresh drain.
        while (serial.runner.draining.get() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        CountDownLatch ran = new CountDownLatch(1);
        serial.execute(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        pool.shutdown();
    }

    @Test
    public void serialExecutorRunsATaskQueuedBehindOneThatThrows() throws Exception {
        ScheduledExecutorService pool = Executors.newScheduledThreadPool(2);
        SerialExecutor serial = new SerialExecutor(pool, false);
        CountDownLatch go = new CountDownLatch(1);
        // The first task blocks on go, so the second is queued behind it before the first throws.
        serial.execute(() -> {
            try {
                go.await();
            } catch (InterruptedException ignored) {
            }
            throw new IllegalStateException("task failed");
        });
        CountDownLatch ran = new CountDownLatch(1);
        serial.execute(ran::countDown);
        go.countDown();
        // Passes only if the same drain keeps going after the exception.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        pool.shutdown();
    }

    @Test
    public void aChildPathStartsWithItsParentsPath() {
        FeaturePath2 parent = new FeaturePath2(ConfigAttributedFeature.INSTANCE, "lenses", null);
        // toString joins the parent's path and the child's name with a comma.
        assertEquals("lenses,carousel", new FeaturePath2(ConfigAttributedFeature.INSTANCE, "carousel", parent).toString());
    }

    @Test
    public void aSetupStepRunsOnItsOwnSchedulerRatherThanTheDefault() {
        List<String> ranOn = new ArrayList<>();
        // Completes at once on subscribe, so the step itself adds no delay or thread hop.
        Completable step = new Completable() {
            @Override
            protected void subscribeActual(CompletionObserver observer) {
                observer.onSubscribe(com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE);
                observer.onComplete();
            }
        };
        DagMachine machine = new DagMachine(ConfigAttributedFeature.INSTANCE.newTagged("recording"), recordingScheduler("default", ranOn));
        machine.addSteps(new Vertex("setupMuxer", step, recordingScheduler("own", ranOn)));
        List<Object> events = new ArrayList<>();
        machine.kickOff(new SafeSubscriber<>(new LensObserver2<Vertex>() {
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(Vertex value) { events.add(value.name); }
            @Override public void onError(Throwable th) { events.add(th); }
            @Override public void onComplete() { events.add("complete"); }
        }), new CompositeDisposable());
        // Only "own" is recorded: the Vertex's scheduler ran the step and the machine's default
        // one ran nothing.
        assertEquals(Collections.singletonList("own"), ranOn);
        // The vertex's name is emitted when the step finishes, then completion follows.
        assertEquals(java.util.Arrays.asList("setupMuxer", "complete"), events);
    }

    /**
     * Runs each task at once on the calling thread, so the asserts after kickOff need no waiting.
     */
    private static Scheduler recordingScheduler(String name, List<String> ranOn) {
        return new Scheduler() {
            @Override
            public SchedulerWorker createWorker() {
                // Throws so that any use of the worker path fails the test.
                throw new UnsupportedOperationException();
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                ranOn.add(name);
                run.run();
                return com.belrorix.camerakit.internal.EmptyDisposable.INSTANCE;
            }
        };
    }
}
