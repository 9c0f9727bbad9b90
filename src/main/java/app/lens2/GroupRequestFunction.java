package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/** Maps the lens service's stub to the stream of the repository's lens group (FlowLambda's kind 5). */
public final class GroupRequestFunction implements IoFunction<ScopedRequest, Subscribable<java.util.List<Lens2>>> {
    public final Object target;

    public GroupRequestFunction(GrpcLensRepository target) {
        this.target = target;
    }

    @Override
    public Subscribable<java.util.List<Lens2>> apply2(ScopedRequest p1) {
                {
                    GrpcLensRepository this$04 = (GrpcLensRepository) this.target;
                    ScopedRequest stub = (ScopedRequest) p1;
                    Intrinsics.checkNotNullParameter(this$04, "this$0");
                    Intrinsics.checkNotNullParameter(stub, "stub");
                    GroupLensesSource callback = new GroupLensesSource(this$04, stub);
                    int bufferSize = Flowable.BUFFER_SIZE;
                    return new ObservableAdapter<>(callback, 5);
                }
    }
}
