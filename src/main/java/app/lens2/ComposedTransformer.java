/*
 * Turns an upstream EventStream into a Subscribable2 in one of two ways, picked by which
 * constructor built it. Each constructor fixes variant and stores its three arguments in first,
 * second and third, which apply casts back to their types for that variant. Variant 0 pipes
 * upstream through a callback chosen by the configuration's runtime type. Variant 1 starts a new
 * stream from a PageCallable over the page source and pipes it through a FaceSearchFunction, which
 * receives upstream.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
public final class ComposedTransformer implements CarouselTransformer {
    /**
     * 0 for the configuration constructor and 1 for the paging one; apply treats any value other
     * than 0 as the paging case.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Subscribable2 apply(EventStream upstream) {
        switch (variant) {
            case 0:
                {
                    // These casts hold only because the variant-0 constructor stored exactly these
                    // types in this order.
                    LensBaseState2 configuration = (LensBaseState2) first;
                    EventStream colorSpecObservable = (EventStream) second;
                    EventStream translucentHolderSignal = (EventStream) third;
                    TextViewInteractions.checkParameterIsNotNull(configuration, "$configuration");
                    TextViewInteractions.checkParameterIsNotNull(colorSpecObservable, "$colorSpecObservable");
                    TextViewInteractions.checkParameterIsNotNull(translucentHolderSignal, "$translucentHolderSignal");
                    TextViewInteractions.checkParameterIsNotNull(upstream, "upstream");
                    IoFunction qhVar;
                    // OpaqueConfiguration maps through DispatchCallback, and
                    // TranslucentConfiguration maps through CaseDispatcher, which also takes
                    // translucentHolderSignal; any other LensBaseState2 throws
                    // NoWhenBranchMatchedException.
                    if (configuration instanceof OpaqueConfiguration) {
                        qhVar = new DispatchCallback(colorSpecObservable, configuration);
                    } else {
                        if (!(configuration instanceof TranslucentConfiguration)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        qhVar = new app.camera.zoom.CaseDispatcher(translucentHolderSignal, colorSpecObservable, configuration);
                    }
                    return upstream.pipe(qhVar);
                }
            default:
                {
                    PageSource pageSource = (PageSource) first;
                    ExtensionCallback shouldFindFacesFor = (ExtensionCallback) second;
                    PageLoader loadNextPage = (PageLoader) third;
                    TextViewInteractions.checkParameterIsNotNull(pageSource, "");
                    TextViewInteractions.checkParameterIsNotNull(shouldFindFacesFor, "$shouldFindFacesFor");
                    TextViewInteractions.checkParameterIsNotNull(loadNextPage, "$loadNextPage");
                    TextViewInteractions.checkParameterIsNotNull(upstream, "upstream");
                    // Upstream is not the source piped here; it goes into FaceSearchFunction
                    // together with shouldFindFacesFor and loadNextPage.
                    PageCallable callable = new PageCallable(pageSource);
                    return new CallableStream<>(callable).pipe(new FaceSearchFunction(upstream, shouldFindFacesFor, loadNextPage));
                }
        }
    }

    public ComposedTransformer(LensBaseState2 configuration, EventStream colorSpecObservable, EventStream translucentHolderSignal) {
        variant = 0;
        this.first = configuration;
        this.second = colorSpecObservable;
        this.third = translucentHolderSignal;
    }

    public ComposedTransformer(PageSource pageSource, ExtensionCallback shouldFindFacesFor, PageLoader loadNextPage) {
        variant = 1;
        this.first = pageSource;
        this.second = shouldFindFacesFor;
        this.third = loadNextPage;
    }
}
