/*
 * A success step that maps a reply bundle to the task result. A bundle with a "google.messenger"
 * key becomes a null result; any other bundle, or null, passes through unchanged.
 */
package app.tasks;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResponseMapper implements SuccessContinuation {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public final Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Reading the field loads PendingRequests.
        int counter = PendingRequests.counter;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }
}
