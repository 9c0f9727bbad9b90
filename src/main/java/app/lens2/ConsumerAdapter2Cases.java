package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.query.QueryApi;

// Moved out of ConsumerAdapter2.java (stays on build/excluded.txt): accept's kind 3 (made by nothing
// in the tree; SelectedByUser, DownloadPriority found nowhere; tn2 is the tree's Triple) and its default branch (kind 10,
// made by MediaStoreMediaProcessor; app.query.QueryApi found nowhere). A ConsumerAdapter2 of kind 3
// or 10 now passes nothing on; each goes back with its names.
public class ConsumerAdapter2Cases {
    public int kind;
    public ValueConsumer callback;

    public final void accept(Object obj) {
        switch (this.kind) {
            case 3:
                ValueConsumer consumer3 = this.callback;
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(consumer3, "$downloadPriorityConsumer");
                CacheBase2 first = (CacheBase2) triple.first;
                consumer3.accept(new SelectedByUser(first instanceof LensId ? (LensId) first : null, DownloadPriority.SELECTED));
                return;
            default:
                ValueConsumer consumer7 = this.callback;
                QueryApi.Request.Response.Result queryResult = (QueryApi.Request.Response.Result) obj;
                Intrinsics.checkNotNullParameter(consumer7, "$onResult");
                consumer7.accept(queryResult);
                break;
        }
    }
}
