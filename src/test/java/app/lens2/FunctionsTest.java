/*
 * Checks which of the shared error consumers pass an error to the global RxUtilsKt.onErrorHandler
 * hook and how.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.belrorix.camerakit.internal.OnErrorNotImplementedException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import app.support.RxUtilsKt;

/** The shared error consumers that subscriptions without their own handler fall back on. */
public class FunctionsTest {

    @After
    public void resetHook() {
        // The hook is static and shared, so clearing it keeps this test's list from catching other
        // tests' errors.
        RxUtilsKt.onErrorHandler = null;
    }

    @Test
    public void errorsReachTheHookMarkedOnlyWhenNoHandlerWasGiven() {
        List<Throwable> seen = new ArrayList<>();
        RxUtilsKt.onErrorHandler = seen::add;
        IllegalStateException error = new IllegalStateException("lens failed");

        Functions.ON_ERROR_MISSING.accept(error);
        Functions.ERROR_CONSUMER.accept(error);
        Functions.EMPTY_CONSUMER.accept(error);

        // ON_ERROR_MISSING wraps the error in OnErrorNotImplementedException; ERROR_CONSUMER
        // passes it unwrapped, and EMPTY_CONSUMER passes nothing, hence two entries.
        assertTrue(seen.get(0) instanceof OnErrorNotImplementedException);
        assertSame(error, seen.get(0).getCause());
        assertSame(error, seen.get(1));
        assertEquals(2, seen.size());
    }
}
