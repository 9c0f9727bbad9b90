/*
 * Supplies remote assets that the lens core asks for, caching results per AssetKey (lens id, item
 * id, asset spec). Core events pass through a started, serialized processor, are filtered and
 * mapped by RemoteAssetResolver, grouped by key and handled per group; the pipeline subscription
 * and an ActionRunnable-backed disposable are both added to lensCore. resolveRemoteAsset answers a
 * request from resolvedAssets or by waiting on the matching pendingDownloads entry, then hands the
 * URI label to the core and posts ProcessedLens or AssetLoadFailed on reportSubject, which
 * getViewStateStream exposes.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.assets.AssetSource;
import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.domain.RemoteAssetType;
import dispatch.SharedUtils;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class RemoteAssetsProcessor implements LensViewModel {
    /**
     * In-flight download per asset key; resolveRemoteAsset waits on it only when no live entry
     * exists in resolvedAssets.
     */
    public final ConcurrentHashMap<AssetKey, Completable> pendingDownloads;
    /**
     * An entry is used only while its disposable is not disposed; a disposed entry is treated as
     * absent and falls through to the pending-download check.
     */
    public final ConcurrentHashMap<AssetKey, ResourceResponse> resolvedAssets;
    public final ValueConsumer<RemoteAssetDescriptor> eventStream;
    public final Relay<RemoteAssetReport> reportSubject;
    public final TimeUnit prepareTimeoutUnit;
    public final long prepareTimeout;
    /**
     * Asset ids in this set are dropped silently: no asset goes to the core and no report is
     * emitted.
     */
    public final Set<LensId> excludedAssetIds;
    public final ResourceSource resourceManager;
    public final SerializedSource<RemoteAssetDescriptor> coreEvents;
    public final LensCore lensCore;

    public RemoteAssetsProcessor(LensCore lensCore, ResourceSource coreResourceManager,
                                 Set<LensId> excludedAssetIds,
                                 long prepareTimeout,
                                 TimeUnit assetPrepareTimeoutUnit) {
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics.checkNotNullParameter(coreResourceManager, "coreResourceManager");
        Intrinsics.checkNotNullParameter(excludedAssetIds, "excludedAssetIds");
        Intrinsics.checkNotNullParameter(assetPrepareTimeoutUnit, "assetPrepareTimeoutUnit");
        this.lensCore = lensCore;
        this.resourceManager = coreResourceManager;
        this.excludedAssetIds = excludedAssetIds;
        this.prepareTimeout = prepareTimeout;
        this.prepareTimeoutUnit = assetPrepareTimeoutUnit;
        // Started before being serialized into coreEvents, the source that the pipeline built
        // below filters and groups.
        MulticastProcessor processor = MulticastProcessor.create();
        processor.start();
        this.coreEvents = processor.serialized();
        this.pendingDownloads = new ConcurrentHashMap<>();
        this.resolvedAssets = new ConcurrentHashMap<>();
        this.eventStream = new EventConsumer(this);
        this.reportSubject = new Relay<RemoteAssetReport>().serialized();
        lensCore.runOnCore((LensTaskFunction) new LensTaskFunction(this));
        Flowable events = this.coreEvents.filter(new RemoteAssetResolver(this, 0)).map(new RemoteAssetResolver(this, 1));
        KeyedFlowable keyedRemoteAssets = new KeyedFlowable<>(events, Functions.IDENTITY, Preconditions.IDENTITY);
        RemoteAssetResolver onEntry = new RemoteAssetResolver(this, 2);
        // Concurrency is unbounded, so every key group is handled at once; the subscription joins
        // lensCore's disposables and ends with them.
        Preconditions.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
        lensCore.addDisposable(new MapOperator(keyedRemoteAssets, onEntry, false, Integer.MAX_VALUE).subscribe());
        ActionRunnable runnable = new ActionRunnable(this);
        lensCore.addDisposable(new RunnableConsumer(runnable));
    }

    /**
     * Runs on the caller's thread and may block it for up to prepareTimeout while a download for
     * the same key is in flight. Past the exclusion check it posts one report, unless an exception
     * escapes first, such as a download error or an interrupted wait.
     */
    public static final void resolveRemoteAsset(RemoteAssetsProcessor processor, LSCoreManagerWrapper wrapper, String assetId, String itemId, RemoteAssetType assetType) {
        LensId lensId = new LensId(assetId);
        CacheBase2 itemId2 = CacheBase2.CACHE_SIZE_POOL.wrapValue(itemId);
        AssetSource assetSpec = SharedUtils.assetFor(assetType, null, null);
        if (processor.excludedAssetIds.contains(lensId))
            return;

        AssetKey assetKey = new AssetKey(lensId, itemId2, assetSpec);
        ResourceResponse resolved = null;
        ResourceResponse cached = processor.resolvedAssets.get(assetKey);
        if (cached != null && !cached.disposable.isDisposed()) {
            resolved = cached;
        }
        else {
            Completable pendingDownload = processor.pendingDownloads.get(assetKey);
            if (pendingDownload != null) {
                long prepareTimeout = processor.prepareTimeout;
                TimeUnit prepareTimeoutUnit = processor.prepareTimeoutUnit;
                Objects.requireNonNull(prepareTimeoutUnit, "unit is null");
                BlockingObserver blockingObserver = new BlockingObserver<>();
                pendingDownload.subscribe(blockingObserver);
                boolean completed = true;
                // A count of zero means the download already finished, so the timed wait is
                // skipped; otherwise, with a 5-second timeout and a download that needs 7, the
                // wait is cancelled at 5 seconds and the request reports AssetLoadFailed.
                if (blockingObserver.getCount() != 0L) {
                    try {
                        if (!blockingObserver.await(prepareTimeout, prepareTimeoutUnit)) {
                            blockingObserver.cancel();
                            completed = false;
                        }
                    } catch (InterruptedException exception) {
                        blockingObserver.cancel();
                        throw ExceptionHelper.wrapOrThrow(exception);
                    }
                }
                if (completed) {
                    Throwable throwable = blockingObserver.error;
                    if (throwable != null) {
                        throw ExceptionHelper.wrapOrThrow(throwable);
                    }
                    // The finished download's result is read from resolvedAssets; if no entry is
                    // there, resolved stays null and the failure branch runs.
                    resolved = processor.resolvedAssets.get(assetKey);
                }
            }
        }
        // Null here covers no cache entry with no pending download, a timed-out wait, and a
        // download that left no entry.
        if (resolved == null) {
            itemId2.toString();
            Intrinsics.checkNotNullParameter("AlreadyResolvedRemoteAssetsProcessor", "tag");
            processor.reportSubject.onNext(new AssetLoadFailed(lensId, itemId2));
        } else {
            itemId2.toString();
            Intrinsics.checkNotNullParameter("AlreadyResolvedRemoteAssetsProcessor", "tag");
            // The core gets the original assetId and itemId strings plus the URI label; a uri that
            // is not a ContentUri throws ClassCastException before any report.
            String string = ((ContentUri) resolved.uri).getLabel();
            wrapper.provideRemoteAsset(assetId, itemId, string);
            processor.reportSubject.onNext(new ProcessedLens(lensId, itemId2));
        }
    }

    // An upload's end goes to the core as remoteAssetUploaded (AssetUploadedAction), queued on the core
    // and disposed with it; AssetUploadCallback calls it with the asset's uuid, path and data left null.
    public final void finishUpload(boolean success, String assetId, String path, byte[] data) {
        this.lensCore.runOnCore(new AssetUploadedAction(success, assetId, path, data));
    }

    // Kotlin's default-arguments bridge: mask bits 4 and 8 leave path and data null.
    public static final void finishUpload$default(RemoteAssetsProcessor processor, boolean success, String assetId, String path, byte[] data, int mask) {
        if ((mask & 4) != 0) {
            path = null;
        }
        if ((mask & 8) != 0) {
            data = null;
        }
        processor.finishUpload(success, assetId, path, data);
    }

    @Override
    public ValueConsumer<RemoteAssetDescriptor> getInputs() {
        return this.eventStream;
    }

    @Override
    public Observable<RemoteAssetRequest> getOutputs() {
        // Never emits: results go out only on getViewStateStream.
        return (Observable<RemoteAssetRequest>) (Observable) EmptyObservable3.INSTANCE;
    }

    @Override
    public Observable<RemoteAssetReport> getViewStateStream() {
        return this.reportSubject;
    }
}
