package app.tasks;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzq;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One request sent to the messaging service over Messenger IPC: its id, the message code
 * ({@code what}) and data; the service's reply, handled by the subclass, completes its task.
 */
public abstract class IpcRequest<T> {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskCompletionSource<T> completion = new TaskCompletionSource<>();

    public IpcRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    /** Whether the service only acknowledges the request instead of answering with data. */
    public abstract boolean isOneWay();

    public abstract void handleResponse(Bundle bundle);

    public final void finish(T result) {
        completion.setResult(result);
    }

    public final void fail(zzq error) {
        completion.setException(error);
    }
}
