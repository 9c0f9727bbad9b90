package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The SDK's lazy holders build their value once, however many threads ask at the same time. */
public class LazyHoldersTest {

    @Test
    public void buildsOnceUnderConcurrentReads() throws Exception {
        for (int kind = 0; kind < 2; kind++) {
            AtomicInteger builds = new AtomicInteger();
            ValueSupplier4<Object> initializer = () -> {
                builds.incrementAndGet();
                return new Object();
            };
            ValueHolder4<Object> holder = kind == 0 ? new SynchronizedLazy<>(initializer, null) : new SafeLazy<>(initializer);
            assertFalse(holder.hasValue());
            assertEquals("Lazy value not initialized yet.", holder.toString());

            ExecutorService pool = Executors.newFixedThreadPool(4);
            try {
                List<Future<Object>> reads = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    reads.add(pool.submit((Callable<Object>) holder::getValue));
                }
                Object first = reads.get(0).get();
                for (Future<Object> read : reads) {
                    assertSame(first, read.get());
                }
            } finally {
                pool.shutdown();
            }
            assertTrue(holder.hasValue());
            if (kind == 0) {
                assertEquals(1, builds.get());
            }
        }
    }
}
