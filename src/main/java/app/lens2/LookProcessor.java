/*
 * Traces the incoming flowable under a "LOOK:" label, then passes it to m with a FlowLambda bound
 * to this processor, false, Integer.MAX_VALUE and the default buffer size.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LookProcessor implements ListConverter {
    public final LensRepository2 lensSource;
    public final List<Resolver2> effects;

    @Override // app.lens2.ListConverter
    public Subscribable apply(Flowable receiver) {
        return com.belrorix.camerakit.internal.TracingUtils.traceFlowable(receiver, Intrinsics.stringPlus("LOOK:", ""))
                .m(new FlowLambda(this), false, Integer.MAX_VALUE, Flowable.BUFFER_SIZE);
    }

    public LookProcessor(LensRepository2 lensRepository, Resolver2... resolverArr) {
        this.lensSource = lensRepository;
        // effects is a fixed-size list view backed by the varargs array.
        this.effects = kotlin.collections.ArraysKt.asList(resolverArr);
    }
}
