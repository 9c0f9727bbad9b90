package app.lens2;

import app.lens2.hp2;
import app.lens2.nd0;
import app.lens2.xh2;
import app.lens2.zb1;

public final class SubjectTransformer<T> implements TooltipPipeline<T, T>, zb1<T, T> {
    public static final SubjectTransformer<Object> INSTANCE = new SubjectTransformer<>();

    @Override
    public final Subscribable a(nd0 flow) {
        LatestValueObserver latestValue = new LatestValueObserver();
        return new OperatorPublisher(flow.j(new ConsumerAdapter5(latestValue, 0), new ConsumerAdapter5(latestValue, 1), new RunnableTask2((Subscriber2) latestValue), xh2.c).u(), latestValue);
    }

    @Override
    public final Subscribable2 c(hp2 observable) {
        LatestValueObserver latestValue = new LatestValueObserver();
        return new ObservableAdapter2(observable.u(new EmitterConsumer(latestValue, 1), new EmitterConsumer(latestValue, 0), new RunnableTask2((LensObserver2) latestValue), xh2.c).u0().E0(), latestValue);
    }
}
