package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.LensGuards;
import com.belrorix.camerakit.internal.MediaUtils;
import common.RetryAttempt;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public final class CachedLensStatus implements MappingFunction {

    public final LensRepository2 statusSource;

    public final SchedulerProvider2 clock;

    public final long keepAlive;

    public final TimeUnit keepAliveUnit;

    public final Resolver2 keyResolver;

    public final ConcurrentHashMap<String, ObservableStream<DescriptorHolder>> entries;

    public CachedLensStatus(LensRepository2 statusSource, SchedulerProvider2 clock, long keepAlive, TimeUnit keepAliveTimeUnit, Resolver2 keyResolver) {
        Intrinsics.checkNotNullParameter(keepAliveTimeUnit, "keepAliveTimeUnit");
        this.statusSource = statusSource;
        this.clock = clock;
        this.keepAlive = keepAlive;
        this.keepAliveUnit = keepAliveTimeUnit;
        this.keyResolver = keyResolver;
        this.entries = new ConcurrentHashMap<>();
    }

    @Override
    public Object apply(Object object) {
        Lens2 lens = (Lens2) object;
        Intrinsics.checkNotNullParameter(lens, "lens");
        LensGuards.verify(lens);
        AbstractConfig3 configSource = this.keyResolver.resolveFirst(lens);
        ObservableStream result;
        if (Intrinsics.areEqual(configSource, NoConfig.NONE)) {
            EmptyValue emptyValue = EmptyValue.INSTANCE;
            result = new ScalarSingle<>(emptyValue);
        } else {
            List resourceSources;
            if (lens.resources.isEmpty()) {
                resourceSources = EmptyItemList.INSTANCE;
            } else {
                resourceSources = SequenceUtilsKt.toList(SequenceUtilsKt.map(new RetryAttempt(CollectionHelpers.asSequence(lens.resources), true, RequiredFilter.INSTANCE), AssetsManifestItemFactory.INSTANCE));
            }
            String key = String.valueOf(configSource.hashCode());
            if (!resourceSources.isEmpty()) {
                key = Intrinsics.stringPlus(key, CollectionHelpers.joinToString(resourceSources, "", null, null, 0, null, AssetHashKeyer.INSTANCE, 30));
            }
            ConcurrentMap entries = this.entries;
            Object status = entries.get(key);
            Object cached;
            if (status == null) {
                Transformer6 lensSource = this.keyResolver.resolveSecond(lens);
                ObservableStream repository = lensSource == null ? null : this.statusSource.statusFor(lensSource);
                ObservableStream combined;
                if (repository == null) {
                    EmptyState18 emptyState18 = EmptyState18.INSTANCE;
                    combined = new ScalarSingle<>(emptyState18);
                } else if (resourceSources.isEmpty()) {
                    combined = repository.map(DispatchFunction2.MODEL_CHOICE);
                } else {
                    ArrayList sources = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(resourceSources, 10));
                    for (Resource9 resource : (List<Resource9>) resourceSources) {
                        sources.add(this.statusSource.statusFor(resource));
                    }
                    List allSources = CollectionHelpers.plus(sources, repository);
                    ArrayList sharedSources = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(allSources, 10));
                    for (ObservableStream source : (ArrayList<ObservableStream>) allSources) {
                        sharedSources.add(source.replay(1).refCount());
                    }
                    CombinerFunction combiner = new CombinerFunction(MediaUtils.createDefault(new ResourceTask(sharedSources)));
                    int bufferSize = BufferSizes.DEFAULT;
                    DeferredPublisher publisher = new DeferredPublisher<>(combiner, 0);
                    combined = ObservableStream.combineLatest(sharedSources, new FunctionAdapter<>(publisher));
                }
                Intrinsics.stringPlus("Start listening status for ", lens.id);
                Intrinsics.stringPlus("New status for ", lens.id);
                status = combined.doFinally(new DispatchTask3(this, key)).distinctUntilChanged().replay(1).refCount(1, this.keepAlive, this.keepAliveUnit, this.clock.getLensesScheduler());
                cached = entries.putIfAbsent(key, status);
                if (cached == null) {
                    cached = status;
                }
            } else {
                cached = status;
            }
            result = (ObservableStream) cached;
        }
        return result;
    }
}
