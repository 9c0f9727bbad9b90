// Missing from the first commit; MediaEventDispatcher.notifyUpstreamDiscarded needs it: hands one listener
// the discarded media's load data, on that listener's handler.
package dispatch;

import app.lens2.MediaEventDispatcher;
import app.lens2.RequestCallback;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaPeriodId;

public final class UpstreamDiscardedTask implements Runnable {
    public final MediaEventDispatcher dispatcher;
    public final RequestCallback callback;
    public final MediaLoadData loadData;

    public UpstreamDiscardedTask(MediaEventDispatcher dispatcher, RequestCallback callback, MediaLoadData loadData) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.loadData = loadData;
    }

    @Override
    public void run() {
        this.callback.onData(this.dispatcher.windowIndex, (MediaPeriodId) this.dispatcher.mediaPeriodId, this.loadData);
    }
}
