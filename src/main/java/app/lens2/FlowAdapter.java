package app.lens2;

public final class FlowAdapter<T> extends BaseSource implements FlowPublisher<T> {

    public final Subscribable2<T> source;

    public FlowAdapter(Subscribable2<T> source) {
        this.source = source;
    }

    @Override
    public Observable<T> a() {
        return new CountOperator<>(this.source, 1);
    }

    @Override
    public void o(CompletionObserver co) {
        SwitchingObserver<T, ?> so = new SwitchingObserver<>(co);
        this.source.subscribe(so);
    }
}
