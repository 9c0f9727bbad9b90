package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

// Moved out of LensUseCaseFunction.java (stays on build/excluded.txt): its kind 1 (the default branch, a
// filter's requests on the session: StatusService found nowhere, ServiceProvider2 has no statusService(),
// LensFilterOperator no INSTANCE) with its constructor. Kind 0 is in LensUseCaseFunction.java.
public final class LensUseCaseFunction extends RenderableLambda implements ExtensionCallback {

    public final int kind;

    public final Object source;

    public final boolean enabled;

    public final Object dependency;

    public LensUseCaseFunction(ServiceProvider2 source, boolean enabled, SessionSource resourceProvider) {
        super(1);
        this.source = source;
        this.enabled = enabled;
        this.dependency = resourceProvider;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            default: {
                FilterInfo filterInfo = (FilterInfo) input;
                Intrinsics.checkNotNullParameter(filterInfo, "filterInfo");
                Observable requests = ((StatusService) ((ServiceProvider2) this.source).statusService()).getRequests()
                    .z(ChildInstancePredicate.INSTANCE);
                boolean b = this.enabled;
                Observable visibilityObservable3 = requests
                    .z(new Lambdas.BooleanMatch(b, 6))
                    .x0(LensFilterOperator.INSTANCE);
                SessionSource sessionSource = (SessionSource) this.dependency;
                return visibilityObservable3.r0(new DispatchCallback(sessionSource, filterInfo));
            }
        }
    }

}
