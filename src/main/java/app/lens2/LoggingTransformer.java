/*
 * Stream transformer that maps each upstream emission with an UpstreamMapper built on this object,
 * then turns errors into a fallback through DispatchFunction2. It also keeps a transform function
 * from lens lists and a scan state to resource requests, and an observable derived from the last
 * scan state.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LoggingTransformer implements ContentTransformer
{
    public final Observable<ScanState> lastScanState;
    public final BinaryFunction<List<Lens2>, ScanState, List<ResourceRequest2>> transform;
    
    public LoggingTransformer(final Observable<ScanState> lastScanState, final String logPrefix, final BinaryFunction<? super List<Lens2>, ? super ScanState, ? extends List<ResourceRequest2>> transform) {
        // logPrefix must be non-null, and a null throws at construction; the value is not stored.
        Intrinsics.checkNotNullParameter((Object)logPrefix, "logPrefix");
        this.transform = (BinaryFunction<List<Lens2>, ScanState, List<ResourceRequest2>>)(BinaryFunction)transform;
        this.lastScanState = (Observable<ScanState>)lastScanState.X(EmptyAction4.instance).o0(EmptyAction4.instance).c0();
    }
    
    @Override
    public Subscribable2 transform(Observable upstream) {
        Intrinsics.checkNotNullParameter(upstream, "upstream");
        upstream = upstream.x0(new UpstreamMapper(this));
        // Wrapping in OnErrorReturnOperator means an upstream error is replaced by
        // DispatchFunction2's result instead of ending the stream with an error.
        return (Subscribable2)new OnErrorReturnOperator(upstream, DispatchFunction2.INSTANCE);
    }
}
