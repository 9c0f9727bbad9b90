/*
 * Stream stage with no inputs. Its outputs come from a lazily created observable, and a
 * ResourceTask builds that observable from the lens source, the memory signal and the scheduler
 * provider.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MediaUtils;

public final class OutputsSource2 implements ExtendedSource {
    public final Observable<LensCore2> source;
    public final Observable<Long> memorySignal;
    public final SchedulerProvider2 sink;
    public final ValueHolder4 outputsLazy;

    public OutputsSource2(Observable<LensCore2> observable, Observable<Long> itemSource, SchedulerProvider2 schedulerProvider2) {
        this.source = observable;
        this.memorySignal = itemSource;
        this.sink = schedulerProvider2;
        // The task receives this source, so it can read the three fields set just above; they must
        // be assigned before this line.
        this.outputsLazy = MediaUtils.lazy(new ResourceTask(this));
    }

    // No inputs: the Pipeline default, an empty consumer.
    @Override // app.lens2.ExtendedSource
    public ValueConsumer getInputs() {
        return StreamProviderHooks.onInputs(this);
    }

    @Override // app.lens2.ExtendedSource
    public Observable<BaseCallbacks> getOutputs() {
        // The lazy holder's value is cast without checking, so the task must produce an
        // Observable.
        return (Observable) this.outputsLazy.getValue();
    }
}
