/*
 * Builds a stream of resource request lists for every lens in the repository. The lens query feeds
 * three transformers, looked up for ICON, CONTENT and ASSET, and their outputs are concatenated
 * after a leading start item. An optional timeout stage and a final z step end the chain.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.CaseDispatcher;
import app.camera.ResultDispatcher;
import app.common.InstantProviders;
import app.streams.StreamDefaults;
import com.belrorix.camerakit.internal.t2_2;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import app.lens2.Observable;

public final class LensAssetsLoader {
    public static final Observable<List<ResourceRequest2>> loadAssets(
            LensRepository lensRepository,
            MarkerOne markerOne,
            Map<t2_2, ContentTransformer<List<Lens2>>> map,
            long timeoutSeconds,
            SchedulersProvider schedulersProvider,
            NamedProject project) {

        Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
        Intrinsics.checkNotNullParameter(markerOne, "lensCoreAssetsRepository");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(project, "attributedFeature");

        Intrinsics.stringPlus("LOOK:", "");

        // The repository is queried once here with AllCriteria, and the same lensStream object is
        // used for all three transformers.
        Observable<List<Lens2>> lensStream =
                new SourceObservable2<>(Objects.requireNonNull(lensRepository.query(AllCriteria.INSTANCE)))
                        .c0()
                        .g(1)
                        .E0();

        // A missing transformer throws IllegalStateException while the chain is being built,
        // before anything subscribes; ICON is checked first, then CONTENT, then ASSET.
        t2_2 iconType = t2_2.ICON;
        ContentTransformer<List<Lens2>> iconTransformer = map.get(iconType);
        if (iconTransformer == null) {
            throw new IllegalStateException(iconType + " resourceRequestTransformer factory is missing!");
        }
        Observable<List<ResourceRequest2>> iconRequests =
                lensStream.G(iconTransformer);

        t2_2 contentType = t2_2.CONTENT;
        ContentTransformer<List<Lens2>> contentTransformer = map.get(contentType);
        if (contentTransformer == null) {
            throw new IllegalStateException(contentType + " resourceRequestTransformer factory is missing!");
        }
        Observable<List<ResourceRequest2>> contentRequests =
                lensStream.G(contentTransformer);

        t2_2 assetType = t2_2.ASSET;
        ContentTransformer<List<Lens2>> assetTransformer = map.get(assetType);
        if (assetTransformer == null) {
            throw new IllegalStateException(assetType + " resourceRequestTransformer factory is missing!");
        }
        Observable<List<ResourceRequest2>> assetRequests =
                lensStream.G(assetTransformer);

        // concatAll keeps the order shown: the start item mapped by ItemMapper, then icon, content
        // and asset requests.
        Observable<List<ResourceRequest2>> combined =
                InstantProviders.concatAll(InstantProviders.listOf(new Observable[]{
                        EmptyObservable3.EMPTY.r0(StreamDefaults.START_VALUE).X(ItemMapper.INSTANCE),
                        iconRequests,
                        contentRequests,
                        assetRequests
                }));

        // A timeoutSeconds of 0 or less leaves out this stage and gets no scheduler; with 30, k
        // receives 30 seconds on the lenses scheduler, its result goes to A, and r0(CASE_10)
        // follows.
        if (timeoutSeconds > 0L) {
            SchedulerProvider2 provider = ((LazyFeatureHolder) schedulersProvider).subscribeFeature(project, "");

            combined = combined.A(
                            combined.k(
                                    timeoutSeconds,
                                    TimeUnit.SECONDS,
                                    provider.getLensesScheduler()))
                    .r0(ResultDispatcher.CASE_10);
        }

        return combined.z(CaseDispatcher.CASE_14);
    }
}
