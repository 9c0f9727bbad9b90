/*
 * Turns a lens payload into a resolvable device-dependent remote asset, or into
 * EmptySelectionState when the payload does not name one. A StaticLens whose manifest item is a
 * device-dependent asset gets a URI built under baseUri from its encoded descriptor id, and a
 * UriPayload supplies its own URI. Either URI is then parsed back into path segments. Only a
 * lens_remote_asset/device_dependent/<id> path with a non-blank id yields a ResolvableUri, which
 * loads the asset lazily through an AssetLoader bound to this resolver.
 */
package app.lens2;

import app.lens.assets.AssetLoader;
import com.belrorix.camerakit.internal.AssetType;
import com.belrorix.camerakit.internal.g8_2;
import com.belrorix.camerakit.internal.CameraLogger;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceDependentAssetResolver implements ExtensionCallback {
    public final SchedulerProvider2 logger;

    public final ServiceProvider sessionStore;

    public final g8_2 requestFactory;

    public final URI baseUri;

    public DeviceDependentAssetResolver(
        URI baseUri,
        ServiceProvider sessionStore,
        g8_2 requestFactory,
        SchedulerProvider2 logger
    ) {
        this.baseUri = baseUri;
        this.sessionStore = sessionStore;
        this.requestFactory = requestFactory;
        this.logger = logger;
    }

    @Override
    public Object invoke(final Object payload) {
        try {
            URI resolvedUri = null;
            if (payload instanceof StaticLens) {
                StaticLens staticLens = (StaticLens) payload;
                if (staticLens.manifestItem.kind == AssetType.DEVICE_DEPENDENT_ASSET) {
                    String forwardSlash = "/";
                    // The id is form-encoded, so a slash in it becomes %2F and stays inside one
                    // path segment when the raw path is split later.
                    resolvedUri = URI.create(
                        this.baseUri.toASCIIString() +
                            forwardSlash + "lens_remote_asset" +
                            forwardSlash + "device_dependent" +
                            forwardSlash + URLEncoder.encode(((StaticLens) payload).manifestItem.descriptor.id, DefaultCharsets.UTF_8.name())
                    );
                }
            } else if (payload instanceof UriPayload) {
                resolvedUri = URI.create(((UriPayload) payload).resolvable.getSource());
            }
            if (resolvedUri != null) {
                String rawPath = resolvedUri.getRawPath();
                Intrinsics.checkNotNullExpressionValue(rawPath, "resolvedUri.rawPath");
                // Splitting the raw path before decoding keeps encoded slashes in place. For
                // example, "/lens_remote_asset/device_dependent/a%2Fb" loses its leading slash,
                // splits into three segments, and its last segment decodes to the id "a/b".
                List<String> paths = StringsKt.split((CharSequence) StringsKt.removePrefix(rawPath, (CharSequence) "/"), new char[]{'/'}, false, 0);
                ArrayList<String> decodedPaths = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(paths, 10));
                for (String path : paths) {
                    decodedPaths.add(URLDecoder.decode(path, DefaultCharsets.UTF_8.name()));
                }
                // Fewer than three segments cannot hold the type, the asset type and the id; any
                // segments after the third are ignored.
                if (decodedPaths.size() < 3) {
                    return EmptySelectionState.INSTANCE;
                }
                String type = (String) decodedPaths.get(0);
                String assetType = (String) decodedPaths.get(1);
                String assetId = (String) decodedPaths.get(2);
                if (Intrinsics.areEqual(type, "lens_remote_asset") && Intrinsics.areEqual(assetType, "device_dependent")) {
                    Intrinsics.checkNotNullExpressionValue(assetId, "id");
                    // A blank or whitespace-only id is logged and yields no asset.
                    if (!StringsKt.isBlank(StringsKt.trim((CharSequence) assetId).toString())) {
                        AssetLoader assetLoader = new AssetLoader(this, assetId);
                        MaybeSourceWrapper<Descriptor> source = new MaybeSourceWrapper<Descriptor>(
                            assetLoader
                        );
                        int startTime = StartTimeHolder.startTimeMillis;
                        HashAlgorithm algorithm = HasherProvider.hasher;
                        Charset charset = DefaultCharsets.UTF_8;
                        // The hex string of the hash of the id's UTF-8 text is the third
                        // ResolvableUri argument, so equal ids produce equal values.
                        String hexString = algorithm.createHasher().putString(assetId, charset).hash().toString();
                        Intrinsics.checkNotNullExpressionValue(hexString, "murmur3_128().hashString(id, Charsets.UTF_8).toString()");
                        return new ResolvableUri(
                            AbstractConfig3.DEFAULT_ENTRY.resolve(resolvedUri.toASCIIString()),
                            source,
                            hexString
                        );
                    }
                    CameraLogger cameraLogger = CameraLogger.INSTANCE;
                    resolvedUri.toString();
                    cameraLogger.debug("LensDeviceDependentRemoteAssetHttpResourceFactory");
                    return EmptySelectionState.INSTANCE;
                }
                return EmptySelectionState.INSTANCE;
            }
            return EmptySelectionState.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URL encoding) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it never fails and the original throwable
        // propagates; the RuntimeException return type lets callers put throw in front of the
        // call.
        throw (T) thrown;
    }
}
