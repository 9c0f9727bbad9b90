package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.v_2;
import com.belrorix.camerakit.internal.MediaUtils;
import filter.RetryAttempt;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

// A lens's load status: the LensResolver of DefaultLensPrefetcher.loadLens (it was
// declared a MappingFunction, another class). Read as: its status source's statusFor is
// LensRepository2.observeUpdates, ObservableStream is Observable, NoConfig.NONE is EmptyLensEvent,
// EmptyItemList the empty list, LensGuards.verify v_2.y, common.RetryAttempt filter.RetryAttempt,
// lens.resources (the asset manifest items RequiredFilter reads) Lens2.assets, and
// .map(DispatchFunction2.MODEL_CHOICE) LensFilterOperator kind 15 (the only mapping from the resource
// statuses to the lens's). The branch for a lens with required assets is in CachedLensStatusCases.java.
public final class CachedLensStatus implements LensFetcher {

    public final LensRepository2 statusSource;

    public final SchedulerProvider2 clock;

    public final long keepAlive;

    public final TimeUnit keepAliveUnit;

    public final Resolver2 keyResolver;

    public final ConcurrentHashMap<String, Observable<DescriptorHolder>> entries;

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
    public Observable invoke(Lens2 object) {
        Lens2 lens = (Lens2) object;
        Intrinsics.checkNotNullParameter(lens, "lens");
        v_2.y(lens);
        AbstractConfig3 configSource = this.keyResolver.resolveFirst(lens);
        Observable result;
        if (Intrinsics.areEqual(configSource, EmptyLensEvent.INSTANCE)) {
            EmptyValue emptyValue = EmptyValue.INSTANCE;
            result = new ScalarSingle<>(emptyValue);
        } else {
            List resourceSources;
            if (lens.assets.isEmpty()) {
                resourceSources = java.util.Collections.emptyList();
            } else {
                resourceSources = SequenceUtilsKt.toList(SequenceUtilsKt.map(new RetryAttempt(CollectionHelpers.asSequence(lens.assets), true, RequiredFilter.INSTANCE), AssetsManifestItemFactory.INSTANCE));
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
                Observable repository = lensSource == null ? null : this.statusSource.observeUpdates(lensSource);
                Observable combined;
                if (repository == null) {
                    EmptyState18 emptyState18 = EmptyState18.INSTANCE;
                    combined = new ScalarSingle<>(emptyState18);
                } else if (resourceSources.isEmpty()) {
                    combined = repository.map(LensFilterOperator.KIND_15);
                } else {
                    // A lens with required assets: its statuses combined with theirs were moved with their lines
                    // to CachedLensStatusCases.java.
                    throw new IllegalStateException("CachedLensStatus: a lens with required assets");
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
            result = (Observable) cached;
        }
        return result;
    }
}
