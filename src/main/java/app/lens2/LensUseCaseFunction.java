package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class LensUseCaseFunction extends RenderableLambda implements ExtensionCallback {

    public final int kind;

    public final Object source;

    public final boolean enabled;

    public final Object dependency;

    public LensUseCaseFunction(ServiceProvider2 source, boolean enabled, SessionSource resourceProvider) {
        super(1);
        this.source = source;
        this.enabled = enabled;
        this.dependency = resourceProvider;
        this.kind = 1;
    }

    public LensUseCaseFunction(LensItemFactory lensesComponentOverride, boolean v2, CacheBase2 visibilityObservable) {
        super(1);
        this.source = lensesComponentOverride;
        this.enabled = v2;
        this.dependency = visibilityObservable;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                LensEntry lens = (LensEntry) input;
                Intrinsics.checkNotNullParameter(lens, "lens");
                LensItemFactory factory = (LensItemFactory) this.source;
                boolean b = this.enabled;
                final CacheBase2 visibilityObservable2 = (CacheBase2) this.dependency;
                Objects.requireNonNull(factory);
                Intrinsics.stringPlus("LOOK:", "");
                com.belrorix.camerakit.internal.v_2.D(lens);
                LensId openAsShareTrackedLensId = lens.id;
                LensConfig lensIconConfig = lens.iconConfig;
                String lensName = factory.names.nameOf(lens);
                com.belrorix.camerakit.internal.v_2.y(lens);
                DefaultMapper lensStatusBarConfig = DefaultMapper.INSTANCE;
                Sources.ImageSourceFactory companion = CacheBase2.CACHE_SIZE_POOL;
                LensConfig config = lens.config();
                Intrinsics.checkNotNullParameter(config, "<this>");
                NamedLensConfig namedConfig = config instanceof NamedLensConfig ? (NamedLensConfig) config : null;
                CacheBase2 cache = companion.wrapValue(namedConfig != null ? namedConfig.name() : null);
                ResultLoader resultLoader = new ResultLoader(factory, lens, visibilityObservable2);
                DeferredErrorObservable<LoadResult> deferred = new DeferredErrorObservable<>(resultLoader, 1);
                LoadingStateDescriptor loadingState = new LoadingStateDescriptor(cache, deferred);
                Observable h0 = Observable.just(Boolean.FALSE);
                return new LensModel(openAsShareTrackedLensId, b, true, lensName, true, lensStatusBarConfig, lensIconConfig, loadingState, h0, false);
            }
            default: {
                FilterInfo filterInfo = (FilterInfo) input;
                Intrinsics.checkNotNullParameter(filterInfo, "filterInfo");
                Observable requests = ((StatusService) ((ServiceProvider2) this.source).statusService()).getRequests()
                    .z(ChildInstancePredicate.INSTANCE);
                boolean b = this.enabled;
                Observable visibilityObservable3 = requests
                    .z(new Lambdas.BooleanMatch(b, 6))
                    .x0(LensFilterOperator.INSTANCE);
                SessionSource sessionSource = (SessionSource) this.dependency;
                return visibilityObservable3.r0(new DispatchCallback(sessionSource, filterInfo));
            }
        }
    }

}
