package app.lens2;

import java.util.Objects;

public class SeenFilterTransformer implements Transformer5<FilterRequest, FilterRequest> {

    public final Observable<Boolean> seenSource;

    public SeenFilterTransformer(Observable<Boolean> seenSource) {
        this.seenSource = seenSource;
    }

    @Override
    public Subscribable2<FilterRequest> apply(Observable<FilterRequest> upstream) {
        // Takes the first seen value, or false if there is none, and continues with the upstream
        Observable<Boolean> firstSeen = seenSource.take(1L);
        Boolean defaultSeen = Boolean.FALSE;
        Objects.requireNonNull(defaultSeen, "defaultItem is null");
        return new ProxyObservable<>(firstSeen, defaultSeen).flatMap(
                new FlowLambda(upstream));
    }
}
