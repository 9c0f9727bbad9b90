package app.lens2;

import app.lens2.Observable;
import app.lens2.nd0;
import app.lens2.zb1;

public final class SubjectTransformer<T> implements TooltipPipeline<T, T>, zb1<T, T> {
    public static final SubjectTransformer<Object> INSTANCE = new SubjectTransformer<>();

    @Override
    public final Subscribable a(nd0 flow) {
        LatestValueObserver latestValue = new LatestValueObserver();
        return new OperatorPublisher(flow.j(new ConsumerAdapter5(latestValue, 0), new ConsumerAdapter5(latestValue, 1), new RunnableTask2((Subscriber2) latestValue), Functions.EMPTY_ACTION).u(), latestValue);
    }

    @Override
    public final Subscribable2 c(Observable observable) {
        LatestValueObserver latestValue = new LatestValueObserver();
        return new ObservableAdapter2(observable.u(new EmitterConsumer(latestValue, 1), new EmitterConsumer(latestValue, 0), new RunnableTask2((LensObserver2) latestValue), Functions.EMPTY_ACTION).u0().E0(), latestValue);
    }
}
