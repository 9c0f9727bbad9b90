/*
 * Routes each accepted value to a Subscriber2 according to kind, which is fixed at construction.
 */
package app.lens2;

/**
 * Forwards accepted values to the observer: as items for kind 0, as errors otherwise.
 */
public final class ConsumerAdapter5<T> implements ValueConsumer<T> {
    public final int kind;
    public final Subscriber2<T> observer;

    public ConsumerAdapter5(Subscriber2<T> observer, int choice) {
        this.kind = choice;
        // Both branches store the same observer, so choice matters only through kind.
        switch (choice) {
            case 0:
                this.observer = observer;
                break;
            default:
                this.observer = observer;
                break;
        }
    }

    @Override
    public void accept(T value) {
        switch(kind) {
            case 0:
                observer.onNext3(value);
                break;
            default:
                // Any non-zero kind casts the value to Throwable, so a value of another type fails
                // with ClassCastException instead of reaching the observer.
                observer.onError((Throwable) value);
                break;
        }
    }
}
