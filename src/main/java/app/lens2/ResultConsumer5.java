/*
 * Forwards accepted values to an Rx emitter. Kind 0 passes each value to onNext; any other kind
 * casts the value to Throwable and passes it to onError.
 */
package app.lens2;

public final class ResultConsumer5 implements ValueConsumer {
    public final int kind;
    public final ObservableEmitter emitter;

    public ResultConsumer5(ObservableEmitter emitter, int type) {
        this.kind = type;
        this.emitter = emitter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.emitter.onNext(obj);
                return;
            default:
                // A value that is not a Throwable fails this cast with ClassCastException.
                this.emitter.onError((Throwable) obj);
                return;
        }
    }
}
