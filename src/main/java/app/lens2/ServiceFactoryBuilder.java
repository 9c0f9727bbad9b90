/*
 * Creates a LensesStatusProvider from its three public fields, which must all be set first; get
 * checks each through requireNonNullWithName before constructing.
 */
package app.lens2;

public final class ServiceFactoryBuilder extends LensSessionBase {

    public MarkerInterface serviceFactory;
    public Observable<FrameSource3> providerFactory;
    public LensRepository executorProvider;

    @Override
    public ViewModelBase2 get() {
        FlowUtilsKt.requireNonNullWithName(serviceFactory, MarkerInterface.class);
        FlowUtilsKt.requireNonNullWithName(providerFactory, Observable.class);
        FlowUtilsKt.requireNonNullWithName(executorProvider, LensRepository.class);

        return new LensesStatusProvider(serviceFactory, providerFactory, executorProvider);
    }

}
