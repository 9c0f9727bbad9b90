/*
 * Serves the lenses of one group as a shared, cached stream built once in the constructor. A stub
 * source is produced through DeferredTaskCallable and traced. It is turned into a publisher by
 * FlowLambda and wrapped by the response transformer with an infinite retry policy. A logging hook
 * is then added, followed by AllLensesOperator and the camera scheduler. The resulting connectable
 * stream is ref-counted with a disconnect timeout. Queries either return that stream as is or
 * derive a per-id view from it, so every query shares the same upstream.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class GrpcLensRepository implements
        LensRepository {
    /**
     * Identifies the lens group; unlike channel, schedulers and transformer, it is not
     * null-checked, and neither is clock.
     */
    public final String groupId;
    public final RpcChannel channel;
    public final SchedulerProvider2 qualifiedSchedulers;
    public final TransformerFactory<IndexedItem> responseTransformer;
    public final DurationConverter clock;
    /**
     * Traced source of the stub, created once per repository and reused by the lens publisher.
     */
    public final Observable<ScopedRequest> blockingStub;
    /**
     * Shared whole-group stream that every query result is derived from.
     */
    public final Flowable<List<Lens2>> allLenses;

    public GrpcLensRepository(String groupId,
                              RpcChannel channel,
                              SchedulerProvider2 qualifiedSchedulers,
                              TransformerFactory<IndexedItem> responseTransformer,
                              DurationConverter clock,
                              long allLensesCacheTimeout,
                              TimeUnit allLensesCacheTimeoutTimeUnit) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics.checkNotNullParameter(responseTransformer, "responseTransformer");
        Intrinsics.checkNotNullParameter(allLensesCacheTimeoutTimeUnit, "cacheTimeoutTimeUnit");

        this.groupId = groupId;
        this.channel = channel;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.responseTransformer = responseTransformer;
        this.clock = clock;
        // The stub comes from a callable bound to this repository, and its source is traced under
        // the name GrpcLensRepository.blockingStub.
        DeferredTaskCallable taskCallable1 = new DeferredTaskCallable(this);
        DeferredSource deferredSource = new DeferredSource<>(taskCallable1, 1);
        Observable blockingStub = com.belrorix.camerakit.internal.TracingUtils.traceSingle(deferredSource, "GrpcLensRepository.blockingStub");
        this.blockingStub = blockingStub;
        FlowLambda flowLambda1 = new FlowLambda(this);
        // Guards the field before it is chained, since a null source would fail later with a less
        // clear error.
        Objects.requireNonNull(this.blockingStub);
        Flowable i = new OperatorPublisher<>(this.blockingStub, flowLambda1).
                i(responseTransformer.transformCompletable(InfiniteRetryPolicy.INSTANCE));
        // The long string is only the message used if the built publisher is null.
        Intrinsics.checkNotNullExpressionValue(i, "blockingStub\n        .flatMapPublisher { stub ->\n            create<List<Lens>>(\n                { emitter ->\n                    Timber.lksr(TAG, \"Requesting lenses group with ID [$groupId]\")\n                    try {\n                        val start = clock.now(TimeUnit.MILLISECONDS)\n                        val remoteCollection = trace(\"$TAG.getGroup[$groupId]\") {\n                            stub.getGroup(GetGroupRequest.newBuilder().setId(groupId).build())\n                        }\n                        val duration = clock.now(TimeUnit.MILLISECONDS) - start\n                        Timber.lksr(\n                            TAG,\n                            \"Got lenses group with ID [$groupId] \" +\n                                \"of size [${remoteCollection.lensesList.size}] in [${duration}ms]\"\n                        )\n                        val remoteLenses = remoteCollection.lensesList\n                        val mappedLenses = remoteLenses.mapNotNull { protoLens ->\n                            protoLens.toLens(groupId)\n                        }\n                        emitter.onNext(mappedLenses)\n                    } catch (e: StatusRuntimeException) {\n                        Timber.lksre(TAG, e, \"Failure while getting lenses group with ID [$groupId]\")\n                        emitter.onNext(emptyList())\n                        emitter.tryOnError(e)\n                    }\n                },\n                BackpressureStrategy.LATEST\n            )\n        }\n        .compose(responseTransformer.flowable(RetryPolicy.Infinite))");
        Intrinsics.stringPlus("allLenses:", groupId);
        String logTag = Intrinsics.stringPlus("allLenses:", groupId);

        // Each subscription is logged with a tag such as "allLenses:featured" for group id
        // "featured", or "allLenses:null" when groupId is null. The other two hooks are the empty
        // long consumer and empty action from Functions.
        Flowable hooked = new SubscribeHookObservable<>(
                i,
                new LogConsumer<>(
                        com.belrorix.camerakit.internal.r3_2.LOOKSERY, logTag, 1),
                Functions.EMPTY_LONG_CONSUMER,
                Functions.EMPTY_ACTION);
        Intrinsics.stringPlus("allLenses:", groupId);
        // The chain applies AllLensesOperator, the camera scheduler from qualifiedSchedulers and
        // p(1), yielding a connectable stream.
        ConnectableStream p = hooked
                .x(AllLensesOperator.INSTANCE)
                .o(qualifiedSchedulers.getCameraScheduler())
                .p(1);

        // The timeout timer runs on this scheduler, not on the camera scheduler.
        Scheduler scheduler = Schedulers.scheduler;
        Preconditions.requirePositive(1, "subscriberCount");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // a replaying stream is rebuilt from its upstream and buffer size before being ref-counted
        if (p instanceof TypeHolder) {
            // Any TypeHolder reaching here must be a ReplayFlowable, or the cast throws
            // ClassCastException.
            ReplayFlowable replay = (ReplayFlowable) (TypeHolder) p;
            Flowable flowable = replay.connection;
            int n = replay.bufferSize;
            p = new SharedSubjectObservable(flowable, n);
        }

        // shared stream, disconnected after the cache timeout once the last subscriber leaves
        this.allLenses = new FlowableRefCountTimeout(p, 1, allLensesCacheTimeout,
                        allLensesCacheTimeoutTimeUnit, scheduler);
    }


    @Override
    public Flowable<List<Lens2>> query(CacheBase criteria) {
        Flowable<List<Lens2>> flowable;
        // Only AllCriteria and QueryCriteriaById are handled. A by-id query applies
        // LensLookupFunction with the lens id over the shared stream. Any other type, and also
        // null since both instanceof checks fail, throws NoWhenBranchMatchedException.
        if (criteria instanceof AllCriteria) {
            flowable = this.allLenses;
            Intrinsics.checkNotNullExpressionValue(flowable, "allLenses");
        } else if (criteria instanceof QueryCriteriaById)
            flowable = this.allLenses
                    .m(
                            new LensLookupFunction(this,
                                    ((QueryCriteriaById) criteria).lensId, 0),
                            false,
                            Flowable.u,
                            Flowable.u
                    );
        else
            throw new NoWhenBranchMatchedException();
        return flowable;
    }
}
