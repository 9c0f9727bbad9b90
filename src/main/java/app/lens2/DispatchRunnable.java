/*
 * Runnable that delivers one media load event to a RequestCallback. The operation code, fixed at
 * construction, picks the event: 0 reports a started request, 1 an aborted one, and any other
 * value a finished one. Each call passes the dispatcher's window index and its media period id
 * cast to PeriodId, along with the stored callback and load data.
 */
package app.lens2;

import app.executor.DefaultExecutorFactory;
import com.google.android.exoplayer2.source.MediaLoadData;

public final class DispatchRunnable implements Runnable {

    /**
     * Picks the callback method that run invokes; every value other than 0 and 1 means finished.
     */
    public final int operation;
    public final MediaEventDispatcher request;
    public final RequestCallback target;
    public final DefaultExecutorFactory callback;
    public final MediaLoadData listener;

    public DispatchRunnable(MediaEventDispatcher request, RequestCallback target, DefaultExecutorFactory callback,
                            MediaLoadData listener, int value) {
        this.operation = value;
        this.request = request;
        this.target = target;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (this.operation) {
            case 0: {
                MediaEventDispatcher request = this.request;
                RequestCallback target = this.target;
                DefaultExecutorFactory callback = this.callback;
                MediaLoadData listener = this.listener;
                // The cast throws ClassCastException if mediaPeriodId is not a PeriodId.
                target.onRequestStarted(request.windowIndex, (PeriodId) request.mediaPeriodId, callback, listener);
                break;
            }
            case 1: {
                MediaEventDispatcher request2 = this.request;
                RequestCallback target2 = this.target;
                DefaultExecutorFactory callback2 = this.callback;
                MediaLoadData listener2 = this.listener;
                target2.onRequestAborted(request2.windowIndex, (PeriodId) request2.mediaPeriodId, callback2, listener2);
                break;
            }
            // Reached for every code except 0 and 1; for example, 2 and -5 both report a finished
            // request.
            default: {
                MediaEventDispatcher request3 = this.request;
                RequestCallback target3 = this.target;
                DefaultExecutorFactory callback3 = this.callback;
                MediaLoadData listener3 = this.listener;
                target3.onRequestFinished(request3.windowIndex, (PeriodId) request3.mediaPeriodId, callback3, listener3);
            }
        }
    }
}
