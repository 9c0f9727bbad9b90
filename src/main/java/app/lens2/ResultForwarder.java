/*
 * Forwards results to a LensCore: construction runs a DispatchFunction over this forwarder on the
 * core, and each accepted SearchResult is wrapped in a DispatchFunction and queued as work.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ResultForwarder implements ResultConsumer2 {
    public final LensCore requestSink;
    public final ValueItem<InstanceHolder2> outputs;

    public ResultForwarder(LensCore requestSink) {
        this.requestSink = requestSink;
        requestSink.runOnCore((ExtensionCallback) new DispatchFunction(this));
        this.outputs = new ValueItem<>();
    }

    @Override
    public void accept(SearchResult obj) {
        SearchResult searchResult = (SearchResult) obj;
        // A null result fails here, before anything is queued.
        Intrinsics.checkNotNullParameter(searchResult, "result");
        this.requestSink.enqueueWork((ExtensionCallback) new DispatchFunction(searchResult));
    }
}
