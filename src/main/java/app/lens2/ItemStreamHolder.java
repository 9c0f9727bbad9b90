/*
 * Pairs a serialized relay that receives items through itemConsumer with a state stream. The
 * stream is built once in the constructor from a LensTaskCallable over this holder and the
 * stateProxy relay. Both accessors return those same instances on every call.
 */
package app.lens2;

import app.lens.tasks.LensTaskCallable;

public final class ItemStreamHolder implements ItemStream {

    public final StateMarker processor;

    public final Relay<BaseBuilder> stateProxy = new Relay<>();
    public final Relay<BaseEmitter> items = new Relay().serialized();
    public final ValueConsumer<BaseEmitter> itemConsumer;
    public final Observable<BaseBuilder> state;

    public ItemStreamHolder(StateMarker processor) {
        this.processor = processor;
        this.itemConsumer = new SwitchingConsumer2(this.items, 17);
        LensTaskCallable runFun = new LensTaskCallable(this);
        this.state = new DeferredErrorObservable<BaseBuilder>(runFun, 1).g(1).E0().Z(this.stateProxy);
    }

    @Override
    public final Observable<BaseBuilder> stateStream() {
        return this.state;
    }

    @Override
    public final ValueConsumer<BaseEmitter> itemConsumer() {
        return this.itemConsumer;
    }
}
