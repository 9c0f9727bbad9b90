/*
 * Holds the info-card pieces of a camera component and builds each one lazily on first request.
 * Every lazy field starts as its own LazyLock sentinel. A getter reads the volatile field; while
 * it still holds the sentinel, the getter locks that sentinel, checks again, builds the value from
 * parentComponent and the constructor's streams, and stores it. getCardStream calls
 * getInfoCardButton while holding its own lock, so those two build in that nested order.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;
import kotlin.LazyKt;
import com.belrorix.camerakit.internal.CameraFeature;
import app.lens2.Observable;

public final class InfoCardComponents extends ViewModelHostBase {
    public final Tagged10 parentComponent;
    public final CameraMarkerTwo stateSource;
    public final Observable<ViewInsets> cardStateStream;
    public final Observable<Boolean> hasAttribution;
    public volatile Object infoCardButton;
    public final Observable<ViewGroup> container;
    public final Observable<Boolean> showAttribution;

    @Override
    public LensRequestHandler getUseCase() {
        Object o = this.lensInfo;
        if (o instanceof LazyLock) {
            // Locking the sentinel rather than this object lets different fields initialize
            // concurrently, while two callers of one getter build the value once: the second read
            // inside the block sees what the other caller stored.
            synchronized (o) {
                Object o2 = this.lensInfo;
                if (o2 instanceof LazyLock) {
                    // parentComponent must be a CameraComponent; if this cast throws, the sentinel
                    // stays in the field and a later call tries again.
                    CameraComponent component = (CameraComponent) this.parentComponent;
                    LensRepository lensRepository = component.getSessionProvider();
                    Observable<Boolean> showAttribution = this.showAttribution;
                    ConfigurationRepository configurationRepository = component.getConfigurationRepository();
                    Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
                    Intrinsics.checkNotNullParameter(showAttribution, "showAttribution");
                    Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
                    Intrinsics.stringPlus("LOOK:", "");
                    // The sponsored-lens organic-style flag is read from configuration as a
                    // Boolean stream and passed through M(1L) and V() before it joins the use
                    // case.
                    Observable<Boolean> hasOrganicStyles = MediaUtils.createWith(
                                    configurationRepository, null, 1)
                            .getBoolean(CameraFeature.ENABLE_ORGANIC_STYLE_INFO_ICON_FOR_SPONSORED_LENS)
                            .M(1L)
                            .V();
                    OutputsHolder2 useCase = new OutputsHolder2(lensRepository, showAttribution, hasOrganicStyles);
                    LazyLock.reentrantCheck(this.lensInfo, useCase);
                    // Once stored, the field no longer holds a LazyLock, so the outer instanceof
                    // check skips locking on every later call.
                    o2 = this.lensInfo = useCase;
                }
                o = o2;
            }
        }
        return (LensRequestHandler) o;
    }

    public InfoCardComponents(Tagged10 parentComponent, Observable<ViewGroup> container, Observable<Boolean> showAttribution, Observable<Boolean> hasAttribution, Observable<Boolean> showButton, Observable<ViewInsets> cardStateStream, CameraMarkerTwo stateSource) {
        this.parentComponent = parentComponent;
        this.hasAttribution = hasAttribution;
        this.cardStateStream = cardStateStream;
        this.stateSource = stateSource;
        // Each lazy field gets a separate LazyLock, so each has its own lock object;
        // attributionCache and overlayCache are seeded the same way.
        this.infoCardButton = new LazyLock();
        this.cardTransformer = new LazyLock();
        this.cardStream = new LazyLock();
        this.attributionCache = new LazyLock();
        this.lensInfo = new LazyLock();
        this.overlayCache = new LazyLock();
        this.container = container;
        this.showAttribution = showAttribution;
        this.showButton = showButton;
    }

    public volatile Object cardTransformer;
    public volatile Object overlayCache;

    public SchedulerProvider2 getInfoCardButton() {
        Object o = this.infoCardButton;
        if (o instanceof LazyLock) {
            synchronized (o) {
                Object o2 = this.infoCardButton;
                if (o2 instanceof LazyLock) {
                    CameraComponent component = (CameraComponent) this.parentComponent;
                    SchedulersProvider schedulersProvider = component.getSchedulerProvider();
                    NamedProject attributedFeature = component.getAttributedFeature();
                    Intrinsics.checkNotNullParameter(schedulersProvider, "schedulersProvider");
                    Intrinsics.checkNotNullParameter(attributedFeature, "attributedFeature");
                    // The scheduler subscription is tagged InfoCardButtonComponent under the
                    // attributed feature; schedulersProvider must be a LazyFeatureHolder.
                    o2 = ((LazyFeatureHolder) schedulersProvider).subscribeFeature(attributedFeature, "InfoCardButtonComponent");
                    LazyLock.reentrantCheck(this.infoCardButton, o2);
                    o2 = this.infoCardButton = o2;
                }
                o = o2;
            }
        }
        return (SchedulerProvider2) o;
    }

    public final Observable<ReportStream> getCardStream() {
        Object o = this.cardStream;
        if (o instanceof LazyLock) {
            synchronized (o) {
                Object o2 = this.cardStream;
                if (o2 instanceof LazyLock) {
                    // getInfoCardButton may build under the infoCardButton lock while the
                    // cardStream lock is still held.
                    o2 = InfoCardModule.createInfoCardButton(this.container, getInfoCardButton(), ((CameraComponent) this.parentComponent).viewFactory);
                    LazyLock.reentrantCheck(this.cardStream, o2);
                    o2 = this.cardStream = o2;
                }
                o = o2;
            }
        }
        return (Observable) o;
    }

    public volatile Object cardStream;
    public volatile Object lensInfo;
    public volatile Object attributionCache;
    public final Observable<Boolean> showButton;

    public final CarouselTransformer<BaseMapper, BaseMapper> getCardTransformer() {
        Object o = this.cardTransformer;
        if (o instanceof LazyLock) {
            synchronized (o) {
                Object o2 = this.cardTransformer;
                if (o2 instanceof LazyLock) {
                    Observable<Boolean> hasAttribution = this.hasAttribution;
                    ConfigurationRepository configurationRepository = ((CameraComponent) this.parentComponent).getConfigurationRepository();
                    Observable<ViewInsets> cardStateStream = this.cardStateStream;
                    CameraMarkerTwo stateSource = this.stateSource;
                    o2 = InfoCardModule.createInfoCardVisibility(configurationRepository, hasAttribution, cardStateStream, stateSource);
                    LazyLock.reentrantCheck(this.cardTransformer, o2);
                    o2 = this.cardTransformer = o2;
                }
                o = o2;
            }
        }
        return (CarouselTransformer) o;
    }
}
