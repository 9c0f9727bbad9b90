package app.lens2;

// Moved out of CachedLensStatus.java (stays on build/excluded.txt): invoke's branch for a lens with
// required assets (their statuses, each shared, combined with the lens content's), with its lines. It
// needs names found nowhere (ObservableStream's combineLatest over a list, Resource9, CombinerFunction,
// CollectionSizes, BufferSizes, FunctionAdapter, CollectionHelpers.plus, a ResourceTask over a list);
// the statuses' combiner reads as FunctionSelector kind 23, which is out. A lens with required assets
// now throws there; the branch goes back with its names.
// The original class header and imports are kept below as they were.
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

    public Object apply(List resourceSources, ObservableStream repository) {
        ObservableStream combined;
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
        return combined;
    }
}
