package app.lens2;

// Moved out of DefaultLensPrefetcher.java (stays on build/excluded.txt): loadLenses's body (the
// prefetch of a list of lenses, with LensTransformer kind 0, in LensTransformerCases.java), with its
// lines. It needs names found nowhere or out: ComponentGraphBuilder.build() and ObservableBase.observe()
// (the asset scope AssetCache and its LazyBase), PrefetchConsumer (PrefetchResultConsumer, out, has
// its shape), IterablesKt, SchedulerUtils.mergeWithTimeout (only its $default form is in).
// loadLenses now throws; it goes back with its names.
// The original class header and imports are kept below as they were.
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
}
