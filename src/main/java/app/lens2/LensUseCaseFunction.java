package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

// Kind 0 came in: a lens as its carousel item model (DefaultCarouselPresenter#toViewModelItem,
// reached through LensTaskFactory kind 1 from ReducerFunction kind 2). Read there: LensItemFactory as the
// presenter (CarouselPresenter), LensEntry as Lens2 and its iconConfig as its iconUri (LensModel's
// AbstractConfig3), its config() as its id (a CacheBase2) and NamedLensConfig.name() as LensId's id, so the
// loading state is keyed by the lens's id; the names' nameOf as the content-description provider's invoke;
// v_2.D, whose result nothing reads, as v_2's null check y; Sources.ImageSourceFactory as
// app.core2.ImageSourceFactory; LoadResult, the loading states, as what ResultLoader kind 2 gives (the
// AbstractProvider states that TypeMapper2 kind 9 reads), so the deferred stream is left raw. Kind 1 (the
// default branch: StatusService found nowhere, ServiceProvider2 has no statusService(), LensFilterOperator
// no INSTANCE), with its constructor, was moved to LensUseCaseFunctionCases.java.
public final class LensUseCaseFunction extends RenderableLambda implements ExtensionCallback {

    public final int kind;

    public final Object source;

    public final boolean enabled;

    public final Object dependency;

    public LensUseCaseFunction(CarouselPresenter lensesComponentOverride, boolean v2, CacheBase2 visibilityObservable) {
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
                Lens2 lens = (Lens2) input;
                Intrinsics.checkNotNullParameter(lens, "lens");
                CarouselPresenter factory = (CarouselPresenter) this.source;
                boolean b = this.enabled;
                final CacheBase2 visibilityObservable2 = (CacheBase2) this.dependency;
                Objects.requireNonNull(factory);
                Intrinsics.stringPlus("LOOK:", "");
                com.belrorix.camerakit.internal.v_2.y(lens);
                LensId openAsShareTrackedLensId = lens.id;
                AbstractConfig3 lensIconConfig = lens.iconUri;
                String lensName = factory.names.invoke(lens);
                com.belrorix.camerakit.internal.v_2.y(lens);
                DefaultMapper lensStatusBarConfig = DefaultMapper.INSTANCE;
                app.core2.ImageSourceFactory companion = CacheBase2.CACHE_SIZE_POOL;
                CacheBase2 config = lens.id;
                Intrinsics.checkNotNullParameter(config, "<this>");
                LensId namedConfig = config instanceof LensId ? (LensId) config : null;
                CacheBase2 cache = companion.wrapValue(namedConfig != null ? namedConfig.id : null);
                ResultLoader resultLoader = new ResultLoader(factory, lens, visibilityObservable2);
                DeferredErrorObservable deferred = new DeferredErrorObservable<>(resultLoader, 1);
                LoadingStateDescriptor loadingState = new LoadingStateDescriptor(cache, deferred);
                Observable h0 = Observable.just(Boolean.FALSE);
                return new LensModel(openAsShareTrackedLensId, b, true, lensName, true, lensStatusBarConfig, lensIconConfig, loadingState, h0, false);
            }
        }
        // Kind 1 was moved with its lines to LensUseCaseFunctionCases.java, so no other kind is built.
        throw new IllegalStateException("LensUseCaseFunction kind " + this.kind);
    }

}
