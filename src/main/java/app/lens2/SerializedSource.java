package app.lens2;


public abstract class SerializedSource<T> extends Flowable<T> implements Subscriber2<T>, FlowSubscriber<T> {

    public final SerializedSource<T> serialized() {
        return this instanceof SerializedSubscriber ? this : new SerializedSubscriber<>(this);
    }

    // Added: LensSubscription pushes into its sink with onNext, the relay-style name of onNext3.
    public final void onNext(T t) {
        onNext3(t);
    }
}
