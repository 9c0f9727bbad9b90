package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.lens2.ValueConsumer;
import app.lenses.LensCloseable;
import com.belrorix.camerakit.internal.UnboundedRequester;
import com.belrorix.camerakit.internal.EmptyDisposable;
import com.belrorix.camerakit.internal.v_2;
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

public final class DefaultLensPrefetcher implements LensesComponent.LensLoader {
    public final DurationConverter clock;
    public final ExtensionCallback<String, LensRepository> groupResolver;
    public final ComponentGraphBuilder scope;
    public final LensResolver ioExecutor;
    public final DurationConverter ticker;
    public final EventSink2<LensEntry> lensProvider;
    public final CompositeDisposable subscriptions;
    public final SchedulerProvider2 scheduler;

    @Override
    public Closeable loadLenses(List<? extends LensesComponent.LensData> lenses, ValueConsumer<Boolean> callback) {
        Intrinsics.checkNotNullParameter(lenses, "lenses");
        Intrinsics.checkNotNullParameter(callback, "callback");
        lenses.size();
        Intrinsics.checkNotNullParameter("DefaultLensPrefetcher", "tag");
        final long convertDuration = this.clock.convertDuration(TimeUnit.MILLISECONDS);
        // Group the lenses by their group id
        LinkedHashMap withDefault = new LinkedHashMap();
        Iterator<? extends LensesComponent.LensData> it = lenses.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object groupId = ((LensesComponent.LensData) next).getGroupId();
            Object obj = withDefault.get(groupId);
            if (obj == null) {
                obj = new ArrayList();
                withDefault.put(groupId, obj);
            }
            ((List) obj).add(next);
        }
        Set entrySet = withDefault.entrySet();
        ArrayList arrayList = new ArrayList();
        Iterator it2 = entrySet.iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            String str = (String) entry.getKey();
            List<LensesComponent.LensData> list2 = (List) entry.getValue();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            for (LensesComponent.LensData lensData : list2) {
                arrayList2.add(lensData.getId());
            }
            Set set = IterablesKt.toSet(arrayList2);
            LensRepository lensRepository = (LensRepository) this.groupResolver.invoke(str);
            QueryTransformer queryTransformer = lensRepository == null ? null : new QueryTransformer(lensRepository, set);
            if (queryTransformer != null) {
                arrayList.add(queryTransformer);
            }
        }
        LensRepository mergeWithTimeout = SchedulerUtils.mergeWithTimeout(arrayList, this.scheduler, 0L, null, false, 28);
        ComponentGraphBuilder componentGraphBuilder = this.scope;
        Objects.requireNonNull(componentGraphBuilder);
        Objects.requireNonNull(mergeWithTimeout);
        componentGraphBuilder.networkModule = mergeWithTimeout;
        ObservableBase base = (ObservableBase) componentGraphBuilder.build();
        Flowable take = new FlatMapOperator2(mergeWithTimeout.query(AllCriteria.INSTANCE).filter(LensTransforms.IS_ATTACHED_LENS), new LensTransformer(this, 0), false, 1).take(1L);
        Disposable observe = base.observe();
        Disposable[] disposables = new Disposable[2];
        PrefetchConsumer prefetchConsumer = new PrefetchConsumer(this, convertDuration, observe, callback);
        LambdaSubscriber lambdaSubscriber = new LambdaSubscriber(prefetchConsumer, Functions.ERROR_CONSUMER, Functions.EMPTY_CONSUMER, UnboundedRequester.INSTANCE);
        take.subscribe(lambdaSubscriber);
        disposables[0] = lambdaSubscriber;
        disposables[1] = observe;
        CompositeDisposable compositeDisposable = new CompositeDisposable(disposables);
        this.subscriptions.add(compositeDisposable);
        return new ScopedCloser(compositeDisposable);
    }

    @Override
    public Closeable loadLens(LensesComponent.LensData lens, ValueConsumer<LensesComponent.LensLoader.LoadState> consumer) {
        Object parseId = CacheBase2.CACHE_SIZE_POOL.wrapValue(lens.getId());
        LensRepository lensRepository = (LensRepository) this.groupResolver.invoke(lens.getGroupId());
        Disposable disposable;
        if (parseId instanceof LensId && lensRepository != null) {
            Observable observable = new ObservableAdapter2(v_2.k(lensRepository, (LensId) parseId), new LensTransformer(this, 1));
            LambdaObserver lambdaObserver = new LambdaObserver(new ConsumerAdapter2(consumer, 7), Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_CONSUMER);
            disposable = lambdaObserver;
            observable.subscribe(lambdaObserver);
            this.subscriptions.add(disposable);
        } else {
            disposable = EmptyDisposable.INSTANCE;
        }
        return new LensCloseable(lens, disposable);
    }

    public DefaultLensPrefetcher(ComponentGraphBuilder scope, LensResolver ioExecutor, ExtensionCallback<? super String, LensRepository> groupResolver, DurationConverter clock, DurationConverter ticker, EventSink2<LensEntry> lensProvider, CompositeDisposable subscriptions, SchedulerProvider2 scheduler) {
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
