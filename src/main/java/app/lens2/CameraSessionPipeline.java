/*
 * Wires a lens event stream into a result listener and back. connect() builds two subscriptions
 * and returns them in one CompositeDisposable, so disposing it stops both. The first turns each
 * event into appearance options on the render scheduler and pushes them into the listener's
 * inputs. The second reads the listener's outputs, transforms and shares them, pairs them with the
 * events, and hands each pair to ActionConsumer3 in mode 1.
 */
package app.lens2;

public final class CameraSessionPipeline implements ConnectableSource {
    public final Observable<LensEventConsumer> events;
    public final LensResultListener listener;
    public final CarouselTransformer<AbstractValueMapper, AbstractValueMapper> transformer;
    public final SchedulerProvider2 schedulers;
    public final NotificationListener notifications;
    public final ValueConsumer<UnitValue> consumer;

    public CameraSessionPipeline(Observable<LensEventConsumer> events, LensResultListener listener, CarouselTransformer<AbstractValueMapper, AbstractValueMapper> transformer, SchedulerProvider2 schedulers, NotificationListener notifications, ValueConsumer<UnitValue> consumer) {
        this.events = events;
        this.listener = listener;
        this.transformer = transformer;
        this.schedulers = schedulers;
        this.notifications = notifications;
        this.consumer = consumer;
    }

    @Override
    public Observable<Object> toObservable() {
        return common.ReactiveUtilsKt.asObservable(this);
    }

    @Override
    public Disposable connect() {
        CompositeDisposable disposables = new CompositeDisposable();

        // Moving to the render scheduler before the flatMap makes STEP_7 and the appearance
        // mapping run there too.
        Observable hp = this.events.observeOn(this.schedulers.getRenderScheduler())
                .flatMap(PipelineStep2.STEP_7)
                .map(LensTransforms.TO_APPEARANCE_OPTION);

        ActionConsumer3 o = new ActionConsumer3(this, 0);

        hp = hp.doOnEach(o, Functions.IDENTITY, Functions.EMPTY_CONSUMER, Functions.EMPTY_CONSUMER);
        // The listener must also be a StreamOutputs, or this cast throws ClassCastException.
        ValueConsumer inputs = ((StreamOutputs) this.listener).getInputs();
        ZipObserver jx = new ZipObserver(inputs, Functions.ERROR_CONSUMER, Functions.EMPTY_CONSUMER, Functions.IDENTITY);
        hp.subscribe(jx);
        disposables.add(jx);

        // share() lets the pairing below read one subscription to the transformed outputs.
        Observable Observable = ((StreamOutputs) this.listener).getOutputs()
                .flatMap(DispatchFunction2.TYPE_TO_FLOW)
                .compose(this.transformer)
                .share();

        hp = common.ReactiveUtilsKt.combinePairs(this.events, Observable);
        hp = hp.observeOn(this.schedulers.getRenderScheduler());


        ActionConsumer3 cons = new ActionConsumer3(this, 1);

        jx = new ZipObserver(cons, Functions.ERROR_CONSUMER, Functions.EMPTY_CONSUMER, Functions.IDENTITY);
        hp.subscribe(jx);

        disposables.add(jx);
        return disposables;
    }
}
