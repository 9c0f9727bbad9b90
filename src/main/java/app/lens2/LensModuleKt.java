/*
 * Static factory functions for the lens module: one assembles a ServiceClient over a fixed base
 * URL, and the other chooses how lens content is transformed. createClient validates the URL
 * before it wires the callback executor and the factory lists. createLensContentTransformer scopes
 * schedulers to a sub-feature. It then returns either a lazily held asynchronous processor or a
 * fixed composition of two converters, depending on a flag.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.network.ClientBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class LensModuleKt {
    public static final Marker32 createClient(Marker32 config) {
        ClientBuilder builder = new ClientBuilder(RuntimePlatform.CURRENT);
        com.belrorix.camerakit.internal.c4_2 urlBuilder = new com.belrorix.camerakit.internal.c4_2();
        ServiceUrl baseUrl = null;
        // Only a return of 1 leads to building the URL; any other return leaves baseUrl null, and
        // the next check throws.
        if (urlBuilder.e(null, "https://snapchat.com") == 1) {
            baseUrl = urlBuilder.b();
        }
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: https://snapchat.com");
        }
        List<String> pathSegments = baseUrl.pathSegments;
        // A URL ending in a slash has an empty last path segment; for example, segments [a, ""]
        // pass, while [a, b] throw.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        builder.baseUrl = baseUrl;
        com.belrorix.camerakit.internal.c3_2 httpClient = new com.belrorix.camerakit.internal.c3_2();
        Executor executor = ((RuntimePlatform) builder.platform).callbackExecutor();
        // Copies the builder's adapter list and appends the platform's default adapter, bound to
        // its callback executor, so that adapter comes last in the list.
        ArrayList callAdapterFactories = new ArrayList<>((List) builder.callAdapterFactories);
        callAdapterFactories.add(((RuntimePlatform) builder.platform).defaultCallAdapterFactory(executor));
        ArrayList converterFactories = new ArrayList<>((List) builder.converterFactories);
        ServiceClient client = new ServiceClient(httpClient, (ServiceUrl) builder.baseUrl, converterFactories, callAdapterFactories, false);
        return new ClientMarker32(client);
    }

    public static final ListConverter createLensContentTransformer(NamedProject attributedFeature, Listener4 schedulersProvider, CacheResolver cacheResolver, LensDownloader lensDownloader, LensRepository2 resourceResolver, ListConverter typeResolvingTransformer, boolean resolveDependencyGraph) {
        // All six references are null-checked up front, even though each branch uses only some of
        // them.
        Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
        Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        Intrinsics.checkNotNullParameter(cacheResolver, "cacheResolver");
        Intrinsics.checkNotNullParameter(lensDownloader, "lensDownloader");
        Intrinsics.checkNotNullParameter(resourceResolver, "resourceResolver");
        Intrinsics.checkNotNullParameter(typeResolvingTransformer, "typeResolvingTransformer");
        Intrinsics.stringPlus("LOOK:", "LensComponent.Module#lensContentTransformer");
        FeaturePath featurePath = attributedFeature.subFeature("LensContentTransformer");
        SchedulerProvider2 schedulers = ((DefaultSchedulersProvider) schedulersProvider).forFeature(featurePath);
        // When true, cache resolution and downloads go through an async processing transformer
        // held in a lazy wrapper; otherwise the type-resolving transformer is followed in the
        // array by a LookProcessor built from the resource resolver and both URI helpers.
        if (resolveDependencyGraph) {
            LensContentAsyncProcessingTransformer source = new LensContentAsyncProcessingTransformer(cacheResolver, schedulers, lensDownloader);
            Intrinsics.checkNotNullParameter(source, "<this>");
            ValueHolder4 delegate = com.belrorix.camerakit.internal.MediaUtils.lazy(source);
            return new LazyValueProvider(delegate);
        } else {
            ListConverter[] converters = {typeResolvingTransformer, new LookProcessor(resourceResolver, LensUriHelper.INSTANCE, ContentLensUriHelper.INSTANCE)};
            return new ComposedTransform(converters);
        }
    }
}
