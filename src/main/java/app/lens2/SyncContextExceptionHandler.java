/*
 * Handles an uncaught exception in the synchronization context by logging it at SEVERE. On the
 * first such exception it also puts the context into panic. It sets the flag, calls l(true) and
 * m(false), and installs a PanicPicker holding the throwable. Finally it hands that picker to C
 * and logs and sets TRANSIENT_FAILURE.
 */
package app.lens2;

import java.util.logging.Level;
import app.lens2.PanicPicker;
import app.lens2.ze4;

public class SyncContextExceptionHandler implements Thread.UncaughtExceptionHandler {

    public final ze4 context;

    public SyncContextExceptionHandler(ze4 context) {
        this.context = context;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        ze4.b0.log(Level.SEVERE, "[" + this.context.a + "] Uncaught exception in the SynchronizationContext. Panic!", throwable);
        ze4 sync = this.context;
        // z_3 ensures later exceptions are only logged, and the panic steps run once.
        if (!sync.z_3) {
            sync.z_3 = true;
            sync.l(true);
            sync.m(false);
            final PanicPicker panicPicker = new PanicPicker(throwable);
            sync.y = panicPicker;
            sync.C.h(panicPicker);
            sync.L.a(io.grpc.ChannelLogger.ChannelLogLevel.ERROR, "PANIC! Entering TRANSIENT_FAILURE");
            sync.q.a(io.grpc.ConnectivityState.TRANSIENT_FAILURE);
        }
    }
}
