/*
 * Builder that creates a LensProviderComponent from its repository and view stream, passing each
 * field to a named non-null check first, so an unset field makes get fail.
 */
package app.lens2;

public final class LensProvider2 extends ProviderBuilder {
    public LensListener2 repository;
    public Observable<LensConsumer> viewProvider;

    @Override
    public LensProviderComponent get() {
        FlowUtilsKt.requireNonNullWithName(repository, LensListener2.class);
        FlowUtilsKt.requireNonNullWithName(viewProvider, Observable.class);
        return new LensProviderComponent(repository, viewProvider);
    }
}
