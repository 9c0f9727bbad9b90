/*
 * A Completable whose subscribeActual wraps the downstream observer in one of four adapters,
 * chosen by the constructor used, then subscribes that adapter to the stored source. Kinds 0 and 2
 * map through an IoFunction with CompletableFromFlow modes 0 and 1, and give the adapter to
 * downstream before subscribing it. Kind 1 runs an Action through GuardedSubscriber2. Kind 3
 * passes this operator itself to ProgressObserver.
 */
package app.lens2;

// Kind 4 (andThen: its observer s1_2 is found nowhere) was moved with its lines, its constructor and its
// switch case to OperatorSubscriberCases.java (stays on build/excluded.txt).
/**
 * Operator whose subscription behaviour is selected by the constructor used.
 */
public final class OperatorSubscriber<T> extends Completable {

    public final Object target;
    public final Object source;
    public final int kind;

    @Override
    protected void subscribeActual(final CompletionObserver p1) {
        switch (this.kind) {
            case 0:
                final CompletionObserver api = p1;
                // Downstream gets the adapter through onSubscribe before the source is subscribed,
                // so it holds a handle before any source signal can arrive.
                final CompletableFromFlow mappingObserver = new CompletableFromFlow<>(api, (IoFunction) this.target, 0);
                api.onSubscribe(mappingObserver);
                ((Observable2) (TypedMarker3) this.source).subscribe(mappingObserver);
                return;
            case 1:
                final CompletionObserver api2 = p1;
                final GuardedSubscriber2 actionObserver = new GuardedSubscriber2(api2, (Action) this.target);
                ((Completable) (Marker6) this.source).subscribe(actionObserver);
                return;
            case 2:
                final CompletionObserver apiFlow = p1;
                final CompletableFromFlow flowMappingObserver = new CompletableFromFlow<>(apiFlow, (IoFunction) this.target, 1);
                apiFlow.onSubscribe(flowMappingObserver);
                ((Subscribable2) this.source).subscribe(flowMappingObserver);
                return;
            case 3:
                final CompletionObserver api22 = p1;
                // The adapter receives this whole operator rather than target alone.
                final ProgressObserver predicateObserver = new ProgressObserver<>(this, api22);
                ((Completable) (Marker6) this.source).subscribe(predicateObserver);
                return;
        }
    }

    /**
     * Each constructor fixes kind and the source type. subscribeActual later casts source back, so
     * a source passed in as Marker6 must also be a Completable.
     */
    public OperatorSubscriber(final Marker6 b, final ItemPredicate c) {
        this.kind = 3;
        this.source = b;
        this.target = c;
    }

    public OperatorSubscriber(final Marker6 a, final Action b) {
        this.kind = 1;
        this.source = a;
        this.target = b;
    }

    public OperatorSubscriber(final TypedMarker3 a, final IoFunction b) {
        this.kind = 0;
        this.source = a;
        this.target = b;
    }

    public OperatorSubscriber(final Subscribable2 a, final IoFunction b) {
        this.kind = 2;
        this.source = a;
        this.target = b;
    }
}
