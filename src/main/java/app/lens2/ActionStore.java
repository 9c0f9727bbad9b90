package app.lens2;

// The store a presenter reads its actions from and dispatches its results back into, as further actions.
public final class ActionStore {
    public final Relay<Object> relay = new Relay<>();

    public Observable<Object> actions() {
        return this.relay;
    }

    public LambdaObserver<Object> dispatcher() {
        return new LambdaObserver<>(this.relay::onNext, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
    }
}
