package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.lens2.ObservableEmitter;

/**
 * The receiver a broadcast stream registers: each intent it receives is emitted as it came, until
 * the stream's observer disposes.
 */
public final class BroadcastListener extends BroadcastReceiver {
    public final ObservableEmitter emitter;

    public BroadcastListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!emitter.isDisposed()) {
            emitter.onNext(intent);
        }
    }
}
