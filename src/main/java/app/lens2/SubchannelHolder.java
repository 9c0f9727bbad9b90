package app.lens2;

/**
 * A task handed to a scheduler: subscribes the observer to the source on the scheduler's thread.
 */
public final class SubchannelHolder implements Runnable {
    public final Object observer;
    public final Object source;

    public SubchannelHolder(ReferenceObserver observer, TypedMarker3 source) {
        this.observer = observer;
        this.source = source;
    }

    @Override
    public void run() {
        ((TypedMarker3) source).subscribe((ReferenceObserver) observer);
    }
}
