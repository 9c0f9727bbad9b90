/*
 * Builds three asset sources keyed by AssetType on first demand and reuses them afterwards.
 * getAssetsByType sets up the icon, content and asset sources in that order, each in its own
 * lock-guarded lazy field. Every call returns a new three-entry immutable map of those cached
 * sources. The content and asset sources both take the observable from getDownloadPriority, which
 * is itself cached, so they share one instance. The icon source uses PriorityDefaults.DEFAULT
 * instead.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.AssetType;

import java.util.List;
import java.util.Map;

/**
 * Lazily creates and caches the asset sources for icons, content and assets.
 */
public final class AssetCache extends LazyBase {

    public final ServiceConfigUtil assetLazy2;
    public final Dispatcher dispatcher;
    public final Observable<ServiceProvider2> basePriority;
    public final ConfigHolder executor;
    public final MetricHolder logger;

    public final LensRepository provider;

    public final Long timeoutMillis;

    /**
     * The lazy fields are volatile so a thread on the unlocked fast path sees the fully built
     * value written by the thread that created it.
     */
    public volatile Object iconsLazy = new LazyLock();

    public volatile Object priorityLazy = new LazyLock();

    public volatile Object contentLazy = new LazyLock();

    public volatile Object assetLazy = new LazyLock();

    public volatile Object extraLazy = new LazyLock();

    public AssetCache(final ConfigHolder z,
                      final Dispatcher u,
                      final LensRepository v,
                      final ServiceConfigUtil p,
                      final MetricHolder w,
                      final Observable<ServiceProvider2> x,
                      final Long y
    ) {
        this.dispatcher = u;
        this.provider = v;
        this.logger = w;
        this.basePriority = x;
        this.timeoutMillis = y;
        this.executor = z;
        this.assetLazy2 = p;
    }

    // Each lazy field holds a placeholder until its value is created once under the placeholder's lock.
    public final Observable<ServiceProvider2> getDownloadPriority() {
        Object priorityValue = this.priorityLazy;
        if (priorityValue instanceof LazyLock) {
            // Locks on the placeholder object just read, not on this, so a field's first setup
            // blocks only callers of that same field.
            synchronized (priorityValue) {
                // Re-read under the lock: if another thread finished while this one waited, the
                // field is no longer a LazyLock, and its value is reused instead of being built
                // again.
                Object current = this.priorityLazy;
                if (current instanceof LazyLock) {
                    final Observable<ServiceProvider2> downloadPriority = this.basePriority;
                    // Throws if basePriority was null. The failure comes on first use, not in the
                    // constructor, and leaves the field a LazyLock, so a later call tries again.
                    Intrinsics.checkNotNullParameter(downloadPriority, "downloadPriority");
                    current = downloadPriority.g(1).E0();
                    LazyLock.reentrantCheck(this.priorityLazy, current);
                    this.priorityLazy = current;
                }
                priorityValue = current;
            }
        }
        return (Observable) priorityValue;
    }

    public final Map<AssetType, ValueHolder<List<Lens2>>> getAssetsByType() {
        // ICONS
        AssetType iconType = AssetType.ICON;
        Object iconsValue = this.iconsLazy;
        if (iconsValue instanceof LazyLock) {
            synchronized (iconsValue) {
                Object current = this.iconsLazy;
                if (current instanceof LazyLock) {
                    current = new AssetSource(IconLoader.INSTANCE, PriorityDefaults.DEFAULT);
                    LazyLock.reentrantCheck(this.iconsLazy, current);
                    this.iconsLazy = current;
                }
                iconsValue = current;
            }
        }
        ValueHolder iconSource = (ValueHolder) iconsValue;

        // CONTENT
        AssetType contentType = AssetType.CONTENT;
        Object contentValue = this.contentLazy;
        if (contentValue instanceof LazyLock) {
            synchronized (contentValue) {
                Object current = this.contentLazy;
                if (current instanceof LazyLock) {
                    // Calls getDownloadPriority while holding the content lock, which may then
                    // take the priority lock; the content and asset sources receive the same
                    // cached observable.
                    final Observable<ServiceProvider2> downloadPriority = getDownloadPriority();
                    Intrinsics.checkNotNullParameter(downloadPriority, "downloadPriority");
                    final AssetSource source = new AssetSource(ContentLoader.INSTANCE, downloadPriority);
                    LazyLock.reentrantCheck(this.contentLazy, source);
                    this.contentLazy = source;
                    current = source;
                }
                contentValue = current;
            }
        }
        ValueHolder contentSource = (ValueHolder) contentValue;

        // ASSET
        AssetType assetType = AssetType.ASSET;
        Object assetValue = this.assetLazy;
        if (assetValue instanceof LazyLock) {
            synchronized (assetValue) {
                Object current = this.assetLazy;
                if (current instanceof LazyLock) {
                    final Observable<ServiceProvider2> downloadPriority = getDownloadPriority();
                    Intrinsics.checkNotNullParameter(downloadPriority, "downloadPriority");
                    final AssetSource source = new AssetSource(downloadPriority);
                    LazyLock.reentrantCheck(this.assetLazy, source);
                    this.assetLazy = source;
                    current = source;
                }
                assetValue = current;
            }
        }
        ValueHolder assetSource = (ValueHolder) assetValue;

        // Each key and value pair is checked for null before the map is built; the array then
        // alternates key and value to give the three entries.
        CodecUtils.checkEntryNotNull(iconType, iconSource);
        CodecUtils.checkEntryNotNull(contentType, contentSource);
        CodecUtils.checkEntryNotNull(assetType, assetSource);
        return HashedImmutableMap.create(3, new Object[]{
                iconType, iconSource,
                contentType, contentSource,
                assetType, assetSource});
    }
}
