/*
 * A two-mode function that resolves one lens by id through a repository. Mode 0 takes the current
 * list of lenses and either wraps the first lens with a matching id in a one-element list, or
 * falls back to the repository's stub source and maps it with a mode-1 copy of this class. Any
 * other mode takes a stub and builds a request flow for the id, adding retry handling, a trace
 * named after the group id, and the camera scheduler. Both modes share the repository and id fixed
 * at construction.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class LensLookupFunction implements IoFunction {
	public final int mode;
	public final GrpcLensRepository lensRepository;
	public final LensId lensId;

	@Override
	public final Object apply2(Object input) {
		// Only 0 selects the list search; every other value of mode takes the stub branch.
		switch (this.mode) {
			case 0:
				{
					// Use the lens from the given list if present, otherwise request it through a stub
					GrpcLensRepository repository = lensRepository;
					LensId id = this.lensId;
					Iterable iterable = (List) input;
					Intrinsics.checkNotNullParameter(repository, "");
					Intrinsics.checkNotNullParameter(id, "");
					Intrinsics.checkNotNullParameter(iterable, "lenses");
					Iterator iterator = iterable.iterator();
					Object candidate;
					// The scan stops at the first lens whose id equals the target. If the iterator
					// runs out, candidate is set to null, so an empty list and a list with no
					// match both fall through to the stub branch; e.g. with ids [a, b, b] and
					// target b, the first b is returned.
					do {
						if (!iterator.hasNext()) {
							candidate = null;
							break;
						}
						candidate = iterator.next();
					} while (!Intrinsics.areEqual(((Lens2) candidate).id, id));
					Lens2 lens = (Lens2) candidate;
					Flowable result;
					// A match is wrapped as a one-element list in a constant source, without
					// touching the repository.
					if (lens != null) {
						List list = CollectionsKt.listOf(lens);
						int bufferSize = Flowable.BUFFER_SIZE;
						result = new ConstantSingle<>(list);
					} else {
						// With no match, the repository's stub source is paired with a mode-1 copy
						// of this function for the same repository and id. requireNonNull throws
						// NullPointerException if blockingStub is null.
						Observable stubSource = repository.blockingStub;
						LensLookupFunction fetch = new LensLookupFunction(repository, id, 1);
						Objects.requireNonNull(stubSource);
						result = new OperatorPublisher<>(stubSource, fetch);
					}
					return result;
				}
			default:
				{
					GrpcLensRepository repository = lensRepository;
					LensId id = this.lensId;
					ScopedRequest stub = (ScopedRequest) input;
					Intrinsics.checkNotNullParameter(repository, "");
					Intrinsics.checkNotNullParameter(id, "");
					Intrinsics.checkNotNullParameter(stub, "stub");
					// The emitter holds the id, the repository and the stub. It is adapted into a
					// flow with the argument 5 and then composed with the repository's response
					// transformer under InfiniteRetryPolicy.
					app.camera.zoom.CaseDispatcher emitter = new app.camera.zoom.CaseDispatcher(id, repository, stub);
					int bufferSize = Flowable.BUFFER_SIZE;
					Flowable requested = new ObservableAdapter<>(emitter, 5)
							.i(repository.responseTransformer.transformCompletable(InfiniteRetryPolicy.INSTANCE));
					Intrinsics.checkNotNullExpressionValue(requested,
							"create<List<Lens>>(\n                        { emitter ->\n                            Timber.lksr(TAG, \"Requesting lens with ID [${id.value}] from group with ID [$groupId]\")\n                            try {\n                                val start = clock.now(TimeUnit.MILLISECONDS)\n                                val remoteLens: ProtoLens? = trace(\"$TAG.getGroupLens[${id.value}:$groupId]\") {\n                                    stub.getGroupLens(\n                                        GetGroupLensRequest.newBuilder()\n                                            .setGroupId(groupId)\n                                            .setLensId(id.value)\n                                            .build()\n                                    ).lens\n                                }\n                                val duration = clock.now(TimeUnit.MILLISECONDS) - start\n                                Timber.lksr(\n                                    TAG,\n                                    \"Got lens with ID [${id.value}] \" +\n                                        \"from group with ID [$groupId] in [${duration}ms]\"\n                                )\n                                val mappedLens = remoteLens?.toLens(groupId)\n                                if (mappedLens != null) {\n                                    emitter.onNext(listOf(mappedLens))\n                                } else {\n                                    emitter.onNext(emptyList())\n                                }\n                            } catch (e: StatusRuntimeException) {\n                                Timber.lksre(\n                                    TAG, e,\n                                    \"Failure while getting lens with ID [${id.value}] \" +\n                                        \"from group with ID [$groupId]\"\n                                )\n                                emitter.onNext(emptyList())\n                                emitter.tryOnError(e)\n                            }\n                        },\n                        BackpressureStrategy.LATEST\n                    )\n                        .compose(responseTransformer.flowable(RetryPolicy.Infinite))");
					Intrinsics.stringPlus("lensBy:", repository.groupId);
					com.belrorix.camerakit.internal.r3_2 category = com.belrorix.camerakit.internal.r3_2.LOOKSERY;
					// The trace name is "lensBy:" followed by the group id; e.g. group 7 gives
					// "lensBy:7". The request and cancel hooks passed alongside it are empty
					// callbacks.
					String traceName = Intrinsics.stringPlus("lensBy:", repository.groupId);
					LogConsumer trace = new LogConsumer<>(category, traceName, 0);
					ProviderHolder3 onRequest = Functions.EMPTY_LONG_CONSUMER;
					Action onCancel = Functions.EMPTY_ACTION;
					Flowable traced = new SubscribeHookObservable<>(requested, trace, onRequest, onCancel);
					Intrinsics.stringPlus("lensBy:", repository.groupId);
					// The traced flow is passed to x with AllLensesOperator, and the result to o
					// with the repository's camera scheduler.
					return traced.x(AllLensesOperator.INSTANCE).o(repository.qualifiedSchedulers.getCameraScheduler());
				}
		}
	}

	/**
	 * In mode 0, apply2 expects a List of Lens2 as input; in any other mode it expects a
	 * ScopedRequest. An input of the wrong type fails with ClassCastException at the cast.
	 */
	public LensLookupFunction(GrpcLensRepository lensRepository, LensId lensId, int mode) {
		this.mode = mode;
		this.lensRepository = lensRepository;
		this.lensId = lensId;
	}
}
