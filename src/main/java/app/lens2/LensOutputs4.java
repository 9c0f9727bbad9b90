package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.c1_2;

public final class LensOutputs4 implements Lifecycle {
    public final Observable<LensCore2> sourceFrames;
    public final Flag scheduler;
    public final Observable<LensBaseState> sourceOutputs;
    public final Observable<Boolean> enabledFlag;
    public final ValueHolder4 inputs;
    public final ValueHolder4 processors;
    public final ValueHolder4 filters;
    public final ValueHolder4 sinks;
    public final ValueHolder4 cache;
    public final ValueHolder4 metrics;
    public final ValueHolder4 outputs;

    public LensOutputs4(Observable<LensCore2> observable, Flag flag, Observable<LensBaseState> observable2, Observable<Boolean> observable3) {
        this.sourceFrames = observable;
        this.scheduler = flag;
        this.sourceOutputs = observable2;
        this.enabledFlag = observable3;
        this.inputs = c1_2.k(new OutputSupplier(this, 0));
        this.processors = c1_2.k(new OutputSupplier(this, 2));
        this.filters = c1_2.k(new OutputSupplier(this, 3));
        this.sinks = c1_2.k(new OutputSupplier(this, 6));
        this.cache = c1_2.k(new OutputSupplier(this, 1));
        this.metrics = c1_2.k(new OutputSupplier(this, 5));
        this.outputs = c1_2.k(new OutputSupplier(this, 4));
    }

    @Override 
    public Observable<AbstractBase8> getOutputs() {
        Object value = this.outputs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
