package app.lens2;

/**
 * A task handed to a scheduler. Kind 0 subscribes the observer to the source on the scheduler's
 * thread; kinds 1 and 2 hand a DeferredForwarder's delegate the messages (onError) or the
 * headers (onRelease) that it queued until it was ready.
 */
public final class SubchannelHolder implements Runnable {
    public final int kind;
    public final Object observer;
    public final Object source;

    public SubchannelHolder(ReferenceObserver observer, TypedMarker3 source) {
        this.kind = 0;
        this.observer = observer;
        this.source = source;
    }

    public SubchannelHolder(DeferredForwarder forwarder, StreamSource2 messages) {
        this.kind = 1;
        this.observer = forwarder;
        this.source = messages;
    }

    public SubchannelHolder(DeferredForwarder forwarder, Metadata headers) {
        this.kind = 2;
        this.observer = forwarder;
        this.source = headers;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((DeferredForwarder) observer).delegate.onError((StreamSource2) source);
                break;
            case 2:
                ((DeferredForwarder) observer).delegate.onRelease((Metadata) source);
                break;
            default:
                ((TypedMarker3) source).subscribe((ReferenceObserver) observer);
        }
    }
}
