/*
 * Filter and mapping steps for remote asset descriptors, all sharing one RemoteAssetsProcessor.
 * test keeps only descriptors whose URI is a ContentUri and whose id is not on the processor's
 * excluded list. Variant 1 of apply2 pairs each descriptor with an AssetKey. The other variant
 * takes that pair and returns one shared download per key from the processor's pendingDownloads
 * map, creating the download on first use.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import java.util.concurrent.ConcurrentMap;

public final class RemoteAssetResolver implements ItemPredicate, IoFunction {
    // 1 maps a descriptor to a (descriptor, key) pair; any other value resolves the pair to a shared download.
    public final int variant;
    public final RemoteAssetsProcessor processor;

    @Override
    public boolean test(Object a) {
        RemoteAssetsProcessor owner = this.processor;
        RemoteAssetDescriptor descriptor = (RemoteAssetDescriptor) a;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(descriptor, "it");
        // Both conditions must hold, and test ignores variant, so every instance filters the same
        // way.
        return (descriptor.assetUri instanceof ContentUri) && !owner.excludedAssetIds.contains(descriptor.assetId);
    }

    @Override
    public Object apply2(Object a) {
        switch (this.variant) {
            case 1:
                {
                    RemoteAssetsProcessor owner = this.processor;
                    RemoteAssetDescriptor desc = (RemoteAssetDescriptor) a;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(desc, "descriptor");
                    // The key holds only the id, lens id and source, not the URI.
                    AssetKey marker = new AssetKey(desc.assetId, desc.lensId, desc.assetSource);
                    return new kotlin.Pair<>(desc, marker);
                }
            default:
                {
                    RemoteAssetsProcessor owner = this.processor;
                    kotlin.Pair pair = (kotlin.Pair) a;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    Intrinsics.checkNotNullParameter(pair, "$dstr$descriptor$key");
                    // Expects the Pair that variant 1 produces; any other input type fails with a
                    // ClassCastException.
                    final RemoteAssetDescriptor descriptor = (RemoteAssetDescriptor) pair.getFirst();
                    final AssetKey key = (AssetKey) pair.getSecond();
                    Intrinsics.stringPlus("resolvedAssetDescriptorsRelay, key=", key);
                    Intrinsics.checkNotNullParameter("AlreadyResolvedRemoteAssetsProcessor", "tag");
                    ConcurrentMap concurrentMap = owner.pendingDownloads;
                    Object obj = concurrentMap.get(key);
                    if (obj == null) {
                        // The download stream is built from the descriptor's URI only on a cache
                        // miss, so later descriptors with the same key reuse it even when their
                        // URI differs.
                        Observable itemSource = owner.resourceManager.observeItems((ContentUri) descriptor.assetUri);
                        DispatchConsumer4 downloadFailureConsumer = new DispatchConsumer4(owner, key);
                        Objects.requireNonNull(itemSource);
                        Observable sharedDownloadObservable = new FilterObservable<>(itemSource, downloadFailureConsumer).u0().E0();
                        obj = new FlowAdapter<>(sharedDownloadObservable);
                        // When two threads miss at once, the first value stored wins and is
                        // returned, and the freshly built one is dropped, so every caller for a
                        // key gets the same object.
                        Object putIfAbsent = concurrentMap.putIfAbsent(key, obj);
                        if (putIfAbsent != null) {
                            obj = putIfAbsent;
                        }
                    }
                    return (Marker6) obj;
                }
        }
    }

    public RemoteAssetResolver(RemoteAssetsProcessor processor, int variant) {
        this.variant = variant;
        this.processor = processor;
    }
}
