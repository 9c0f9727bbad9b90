/*
 * Consumer that forwards each accepted item to a Relay through onNext. Every kind stores the same
 * target, and every branch of accept passes the item on unchanged. Only kind 4 does more: it
 * checks the relay for null and casts the item to Float first, so a non-Float item there throws
 * ClassCastException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class EventForwarder implements ValueConsumer {

    public final int kind;
    public final Relay target;

    public EventForwarder(Relay lowerObserver, int i) {
        this.kind = i;
        // All branches assign the same field, so kind matters only in accept.
        switch (this.kind) {
            case 1:
                this.target = lowerObserver;
                return;
            case 2:
                this.target = lowerObserver;
                return;
            case 3:
                this.target = lowerObserver;
                return;
            case 4:
                this.target = lowerObserver;
                return;
            case 5:
                this.target = lowerObserver;
                return;
            case 6:
                this.target = lowerObserver;
                return;
            case 7:
                this.target = lowerObserver;
                return;
            case 8:
                this.target = lowerObserver;
                return;
            case 9:
                this.target = lowerObserver;
                return;
            case 10:
                this.target = lowerObserver;
                return;
            default:
                this.target = lowerObserver;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.target.onNext(obj);
                return;
            case 1:
                this.target.onNext(obj);
                return;
            case 2:
                this.target.onNext(obj);
                return;
            case 3:
                this.target.onNext(obj);
                return;
            case 4:
                Relay lowerObserver = this.target;
                // This cast is the only type check in accept; the other kinds pass any object
                // through.
                Float f = (Float) obj;
                // Fails with the playback-position name if the relay is null, before anything is
                // emitted.
                Intrinsics.checkNotNullParameter(lowerObserver, "$playbackPositionSubject");
                lowerObserver.onNext(f);
                return;
            case 5:
                this.target.onNext(obj);
                return;
            case 6:
                this.target.onNext(obj);
                return;
            case 7:
                this.target.onNext(obj);
                return;
            case 8:
                this.target.onNext(obj);
                return;
            case 9:
                this.target.onNext(obj);
                return;
            default:
                // Reached by kinds 10 and above and by negative kinds, all of which forward
                // unchanged.
                this.target.onNext(obj);
        }
    }
}
