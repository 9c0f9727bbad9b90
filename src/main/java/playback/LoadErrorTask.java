// Missing from the first commit; MediaEventDispatcher.notifyLoadError needs it: hands one listener the
// failed load, on that listener's handler.
package playback;

import app.executor.DefaultExecutorFactory;
import app.lens2.MediaEventDispatcher;
import app.lens2.RequestCallback;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaPeriodId;

import java.io.IOException;

/**
 * The dispatcher is kept whole, so run reads its window index and period id when the task runs,
 * not when it is made.
 */
public final class LoadErrorTask implements Runnable {
    public final MediaEventDispatcher dispatcher;
    public final RequestCallback callback;
    public final DefaultExecutorFactory loadInfo;
    public final MediaLoadData loadData;
    public final IOException error;
    /**
     * Whether the failed load was canceled, handed to the callback as given.
     */
    public final boolean wasCanceled;

    public LoadErrorTask(MediaEventDispatcher dispatcher, RequestCallback callback, DefaultExecutorFactory loadInfo,
                         MediaLoadData loadData, IOException error, boolean wasCanceled) {
        this.dispatcher = dispatcher;
        this.callback = callback;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        // Each run makes one callback, passing the six values in the order onRequestFailed takes
        // them, with the dispatcher's period id cast to MediaPeriodId.
        this.callback.onRequestFailed(this.dispatcher.windowIndex, (MediaPeriodId) this.dispatcher.mediaPeriodId,
                this.loadInfo, this.loadData, this.error, this.wasCanceled);
    }
}
