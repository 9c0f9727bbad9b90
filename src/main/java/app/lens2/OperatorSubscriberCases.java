package app.lens2;

// Moved out of OperatorSubscriber.java (stays on build/excluded.txt): kind 4 (andThen) with its constructor and
// its switch branch (the default). Its observer s1_2 (the andThen source observer that subscribes the next
// source on completion) is found nowhere in the tree. The original class header is kept below as it was.
// com.belrorix.camerakit.internal.s1_2 (written since) is another class, an audio format exception;
// ff_2 (the downstream observer) and dx are found nowhere too. Nothing in the tree makes kind 4.
/**
 * Operator whose subscription behaviour is selected by the constructor used.
 */
public final class OperatorSubscriber<T> extends Completable {

    public final Object target;
    public final Object source;
    public final int kind;

    @Override
    public void o(final ff_2 p1) {
        switch (this.kind) {
            default:
                final ff_2 api32 = p1;
                final s1_2 otherObserver = new s1_2<>(api32, (dx) this.target);
                ((Completable) (dx) this.source).subscribe(otherObserver);
        }
    }

    public OperatorSubscriber(final dx v, final dx w) {
        this.kind = 4;
        this.source = v;
        this.target = w;
    }
}
