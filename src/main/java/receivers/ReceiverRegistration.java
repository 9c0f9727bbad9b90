/*
 * Ties a broadcast receiver to the context it was registered on, so closing the handle unregisters
 * it there.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.io.Closeable;

/**
 * A registered broadcast receiver: closing it unregisters the receiver.
 */
public final class ReceiverRegistration implements Closeable {
    public final Context context;
    public final BroadcastReceiver receiver;

    public ReceiverRegistration(Context context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public void close() {
        // Nothing guards a second close, so each close unregisters the receiver again.
        context.unregisterReceiver(receiver);
    }
}
