package app.lens2;

public final class OutputsSource2 implements ExtendedSource {
    public final Observable<ServiceProvider2> source;
    public final ItemSource<Long> memorySignal;
    public final SchedulerProvider2 sink;
    public final ValueHolder4 outputsLazy;

    public OutputsSource2(Observable<ServiceProvider2> observable, ItemSource<Long> itemSource, SchedulerProvider2 schedulerProvider2) {
        this.source = observable;
        this.memorySignal = itemSource;
        this.sink = schedulerProvider2;
        this.outputsLazy = com.belrorix.camerakit.internal.c1_2.k(new ResourceTask(this));
    }

    @Override // app.lens2.ExtendedSource
    public Observable<BaseCallbacks> getOutputs() {
        return (Observable) this.outputsLazy.getValue();
    }
}
