package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.ValueConsumer;
import app.lenses.LensCloseable;
import com.belrorix.camerakit.internal.UnboundedRequester;
import com.belrorix.camerakit.internal.EmptyDisposable;
import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

// The lens loader (loadLens in). Read as: its LensEntry sink is the metric sink
// (EventSink2<OperationalMetric>, the prefetch latency's), v_2.k is CameraKitUtils.observeLensById,
// its scope is held as the left-out ComponentGraphBuilder's ValueSupplier3 (only loadLenses uses it);
// LensCloseable is written. loadLenses (the prefetch) is in DefaultLensPrefetcherCases.java (out).
public final class DefaultLensPrefetcher implements LensesComponent.LensLoader {
    public final DurationConverter clock;
    public final ExtensionCallback<String, LensRepository> groupResolver;
    public final ValueSupplier3 scope;
    public final LensResolver ioExecutor;
    public final DurationConverter ticker;
    public final EventSink2<OperationalMetric> lensProvider;
    public final CompositeDisposable subscriptions;
    public final SchedulerProvider2 scheduler;

    @Override
    public Closeable loadLenses(List<? extends LensesComponent.LensData> lenses, ValueConsumer<Boolean> callback) {
        // The prefetch was moved with its lines to DefaultLensPrefetcherCases.java: its asset scope
        // (ComponentGraphBuilder's AssetCache, on LazyBase) and PrefetchConsumer are found nowhere.
        throw new IllegalStateException("DefaultLensPrefetcher.loadLenses");
    }

    @Override
    public Closeable loadLens(LensesComponent.LensData lens, ValueConsumer<LensesComponent.LensLoader.LoadState> consumer) {
        Object parseId = CacheBase2.CACHE_SIZE_POOL.wrapValue(lens.getId());
        LensRepository lensRepository = (LensRepository) this.groupResolver.invoke(lens.getGroupId());
        Disposable disposable;
        if (parseId instanceof LensId && lensRepository != null) {
            Observable observable = new ObservableAdapter2(CameraKitUtils.observeLensById(lensRepository, (LensId) parseId), new LensTransformer(this, 1));
            LambdaObserver lambdaObserver = new LambdaObserver(new ConsumerAdapter2(consumer, 7), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
            disposable = lambdaObserver;
            observable.subscribe(lambdaObserver);
            this.subscriptions.add(disposable);
        } else {
            disposable = EmptyDisposable.INSTANCE;
        }
        return new LensCloseable(lens, disposable);
    }

    public DefaultLensPrefetcher(ValueSupplier3 scope, LensResolver ioExecutor, ExtensionCallback<? super String, LensRepository> groupResolver, DurationConverter clock, DurationConverter ticker, EventSink2<OperationalMetric> lensProvider, CompositeDisposable subscriptions, SchedulerProvider2 scheduler) {
        this.scope = scope;
        this.ioExecutor = ioExecutor;
        this.groupResolver = (ExtensionCallback<String, LensRepository>) groupResolver;
        this.clock = clock;
        this.ticker = ticker;
        this.lensProvider = lensProvider;
        this.subscriptions = subscriptions;
        this.scheduler = scheduler;
    }
}
