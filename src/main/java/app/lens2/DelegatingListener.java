/*
 * Wraps a ProcessorCallbacks delegate and passes every callback on unchanged. On onFrame and
 * onAttach it first reports to the owner's DispatchHolder context whether the status is OK.
 */
package app.lens2;

import com.google.common.base.MoreObjects;

import app.holder.DispatchHolder;

public class DelegatingListener implements ProcessorCallbacks {

    public final DelegatingSink owner;
    public final ProcessorCallbacks delegate;

    public DelegatingListener(DelegatingSink owner, ProcessorCallbacks delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onCompleted() {
        delegate.onCompleted();
    }

    @Override
    public void onError(StreamSource2 e) {
        delegate.onError(e);
    }

    /**
     * The report runs before the callback is forwarded, so it is made even if the delegate throws.
     * owner.owner.context must be a DispatchHolder, or the cast fails.
     */
    @Override
    public void onFrame(io.grpc.Status frame, io.grpc.internal.ClientStreamListener.RpcProgress frameData, Metadata metadata) {
        ((DispatchHolder) owner.owner.context).reportCallEnded(frame.isOk());
        delegate.onFrame(frame, frameData, metadata);
    }

    @Override
    public void onAttach(io.grpc.Status frame, Metadata metadata) {
        ((DispatchHolder) owner.owner.context).reportCallEnded(frame.isOk());
        delegate.onAttach(frame, metadata);
    }

    @Override
    public void onRelease(Metadata metadata) {
        delegate.onRelease(metadata);
    }

    @Override
    public String toString() {
        // Only the delegate shows in the text; the owner is left out.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(DelegatingListener.class.getSimpleName());
        helper.add("delegate", delegate);
        return helper.toString();
    }
}
