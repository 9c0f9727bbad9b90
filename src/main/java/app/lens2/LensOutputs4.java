/*
 * Holds three source streams and a flag for a lens pipeline, and wraps seven values built by
 * OutputSupplier. Each supplier gets this instance and a selector from 0 to 6, with each number
 * used once. Only the outputs holder is read here: getOutputs takes its value, checks it for null
 * and casts it to an observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.MediaUtils;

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
        // The four source fields are assigned above, so a supplier that reads them through this
        // instance sees them set.
        this.inputs = MediaUtils.lazy(new OutputSupplier(this, 0));
        this.processors = MediaUtils.lazy(new OutputSupplier(this, 2));
        this.filters = MediaUtils.lazy(new OutputSupplier(this, 3));
        this.sinks = MediaUtils.lazy(new OutputSupplier(this, 6));
        this.cache = MediaUtils.lazy(new OutputSupplier(this, 1));
        this.metrics = MediaUtils.lazy(new OutputSupplier(this, 5));
        this.outputs = MediaUtils.lazy(new OutputSupplier(this, 4));
    }

    @Override 
    public Observable<AbstractBase8> getOutputs() {
        Object value = this.outputs.getValue();
        // Throws a NullPointerException with this label if the holder yields null, instead of
        // returning a null observable.
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }
}
