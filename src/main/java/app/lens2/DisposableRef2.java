package app.lens2;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef2 extends AtomicReference<MulticastSource> implements ResourceHandle {
    public final CompletionObserver observer;

    public DisposableRef2(CompletionObserver completionObserver, MulticastSource multicastSource) {
        this.observer = completionObserver;
        lazySet(multicastSource);
    }

    @Override
    public void release() {
        MulticastSource andSet = getAndSet(null);
        if (andSet != null) {
            andSet.removeInner(this);
        }
    }

    @Override
    public boolean isReleased() {
        return get() == null;
    }
}
