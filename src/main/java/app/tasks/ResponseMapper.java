package app.tasks;

import android.os.Bundle;

import app.async.Deferred;
import app.async.DeferredMapper;
import app.async.Deferreds;

public final class ResponseMapper implements DeferredMapper {
    public static final ResponseMapper INSTANCE = new ResponseMapper();

    @Override
    public final Deferred mapResult(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Reading the field loads PendingRequests.
        int counter = PendingRequests.counter;
        // A bundle keyed "google.messenger" completes with null; any other bundle, or null, passes
        // through unchanged.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Deferreds.completed(null);
        }
        return Deferreds.completed(bundle);
    }
}
