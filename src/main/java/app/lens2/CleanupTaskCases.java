package app.lens2;

// Moved out of CleanupTask.java (stays on build/excluded.txt): run's default branch (kind 2) with its
// constructor. It needs RequestRouter (out of the build) and SafeSubscriber2 (found nowhere). The original
// class header is kept below as it was; run's switch holds the moved case.
import kotlin.jvm.internal.Intrinsics;

public final class CleanupTask implements Action {
    @Override
    public final void run() {
        switch (this.kind) {
            default:
                ValueItem valueItem = (ValueItem) this.target;
                RequestRouter router = (RequestRouter) this.handler;
                Transformer6 transformer6 = (Transformer6) this.payload;
                Intrinsics.checkNotNullParameter(valueItem, "$statusSubject");
                Intrinsics.checkNotNullParameter(router, "this$0");
                Intrinsics.checkNotNullParameter(transformer6, "$payload");
                boolean noSubscribers;
                if (((SafeSubscriber2[]) valueItem.subscribers.get()).length == 0) {
                    noSubscribers = true;
                } else {
                    noSubscribers = false;
                }
                // The router's cache entry for this payload is dropped only when the status
                // subject has no subscribers left. Otherwise nothing changes.
                if (noSubscribers) {
                    router.cache.remove(transformer6);
                    return;
                }
                return;
        }
    }

    public CleanupTask(ValueItem valueItem, RequestRouter requestRouter, Transformer6 transformer6) {
        this.kind = 2;
        this.target = valueItem;
        this.handler = requestRouter;
        this.payload = transformer6;
    }
}
