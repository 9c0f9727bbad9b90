/*
 * Bridges a future's outcome back to the capture that owns the request. Both outcomes release the
 * request first. Only a failure passes its throwable on to the completer; success leaves the
 * completer untouched.
 */
package app.camera;

import app.callbacks.FutureListener;
import app.futures.FutureAdapter;

public class CompletionListener implements FutureListener {
    public final StillCapture owner;
    public final StillCapture.PendingRequest request;
    public final FutureAdapter.Completion completer;

    public CompletionListener(StillCapture owner, StillCapture.PendingRequest request, FutureAdapter.Completion completer) {
        this.owner = owner;
        this.request = request;
        this.completer = completer;
    }

    @Override
    public void onSuccess(Object result) {
        this.owner.finishRequest(this.request);
    }

    @Override
    public void onFailure(Throwable th) {
        this.owner.finishRequest(this.request);
        this.completer.fail(th);
    }
}
