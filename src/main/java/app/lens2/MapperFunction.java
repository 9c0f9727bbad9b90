/*
 * Adapter whose apply2 behaviour is chosen by an int kind fixed at construction, with every kind
 * using the same ApplyFiltersWithTransformer. Kinds 0 and 1 take a FilterRequest, wrap it in an
 * ObservableSourceWrapper and compose it with the holder's transformer. Any other kind takes a
 * List and sends it as a request through the holder's filter applicator client.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MapperFunction implements IoFunction {
    public final int kind;
    public final ApplyFiltersWithTransformer holder;

    public MapperFunction(ApplyFiltersWithTransformer applyFiltersWithTransformer, int i) {
        this.kind = i;
        this.holder = applyFiltersWithTransformer;
    }

    @Override
    public final Object apply2(Object obj) {
        // The cast of obj depends on kind: passing a List to kind 0 or 1, or a FilterRequest to
        // any other kind, fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ApplyFiltersWithTransformer applyFiltersWithTransformer = this.holder;
                FilterRequest filterRequest = (FilterRequest) obj;
                // The Kotlin intrinsic throws if the holder or the request is null, before any
                // wrapper is created.
                Intrinsics.checkNotNullParameter(applyFiltersWithTransformer, "");
                Intrinsics.checkNotNullParameter(filterRequest, "");
                ObservableSourceWrapper observableSourceWrapper = new ObservableSourceWrapper(filterRequest);
                return observableSourceWrapper.compose(applyFiltersWithTransformer.transformer);
            // Case 1 runs the same steps as case 0.
            case 1:
                ApplyFiltersWithTransformer applyFiltersWithTransformer2 = this.holder;
                FilterRequest filterRequest2 = (FilterRequest) obj;
                Intrinsics.checkNotNullParameter(applyFiltersWithTransformer2, "");
                Intrinsics.checkNotNullParameter(filterRequest2, "");
                ObservableSourceWrapper observableSourceWrapper2 = new ObservableSourceWrapper(filterRequest2);
                return observableSourceWrapper2.compose(applyFiltersWithTransformer2.transformer);
            // Every kind other than 0 and 1, negative values included, lands here.
            default:
                ApplyFiltersWithTransformer applyFiltersWithTransformer3 = this.holder;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(applyFiltersWithTransformer3, "");
                Intrinsics.checkNotNullParameter(list, "request");
                Intrinsics.stringPlus("LOOK:", "");
                // Returns whatever the client's request call gives for the list, unchanged.
                return applyFiltersWithTransformer3.filterApplicator.getClient().request(list);
        }
    }
}
