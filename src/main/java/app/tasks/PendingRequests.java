package app.tasks;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

/** The requests to the messaging service still waiting for their reply, by request key. */
public final class PendingRequests {
    /** Numbers the requests sent from this process. */
    public static int counter;

    /** Shared with the reply handler and the timeouts: access holds its lock. */
    public final Map<String, TaskCompletionSource<Bundle>> requests = new HashMap<>();
}
