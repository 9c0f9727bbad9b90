package app.lens2;

public final class LensProvider2 extends ProviderBuilder {
    public LensListener2 repository;
    public Observable<LensConsumer> viewProvider;

    @Override
    public Object build() {
        FlowUtilsKt.requireNonNullWithName(repository, LensListener2.class);
        FlowUtilsKt.requireNonNullWithName(viewProvider, Observable.class);
        return new LensProvider(repository, viewProvider);
    }
}
