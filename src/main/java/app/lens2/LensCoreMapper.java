/*
 * Maps a ServiceProvider2 to a stream that is switch-mapped into an EditSessionMapper, with caseId
 * choosing which of two source streams is used. Case 0 listens to EditsApplied events from the
 * factory's secondary EventSource and builds mappers with flag 1. Every other caseId takes the
 * provider's config changes, maps them with SwitchLambda(22), keeps only TurnedOnState values and
 * builds mappers with flag 0.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lambdas.SwitchLambda;

public final class LensCoreMapper implements IoFunction {
    public final ProviderFactory factory;
    public final int caseId;

    public LensCoreMapper(ProviderFactory providerFactory, int caseId) {
        this.caseId = caseId;
        this.factory = providerFactory;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.caseId) {
            case 0:
                ProviderFactory providerFactory = this.factory;
                ServiceProvider2 lensCore = (ServiceProvider2) obj;
                // Both checks throw when the factory or the incoming provider is null, before any
                // stream is built.
                Intrinsics.checkNotNullParameter(providerFactory, "this$0");
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                return ((EventSource) providerFactory.secondary).events().ofType(EditsApplied.class).switchMap(new EditSessionMapper(providerFactory, lensCore, 1));
            default:
                ProviderFactory providerFactory2 = this.factory;
                ServiceProvider2 lensCore2 = (ServiceProvider2) obj;
                Intrinsics.checkNotNullParameter(providerFactory2, "this$0");
                Intrinsics.checkNotNullParameter(lensCore2, "lensCore");
                // Any caseId other than 0, negatives included, takes this branch.
                return lensCore2.getConfig().changes().map(new SwitchLambda(22)).filter(new TypeMatcher<>(TurnedOnState.class, 0)).switchMap(new EditSessionMapper(providerFactory2, lensCore2, 0));
        }
    }
}
