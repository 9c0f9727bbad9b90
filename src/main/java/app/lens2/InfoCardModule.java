/*
 * Wires the lens info card. One factory builds an observable of the card button view, and the
 * other combines the transformers that decide when the card is visible. Both reject null arguments
 * before assembling their streams.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;

import com.rendania.halftime.R;
import com.belrorix.camerakit.internal.CameraFeature;
import com.belrorix.camerakit.internal.MediaUtils;

import combiner.ViewAttacher;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class InfoCardModule {
    public static final Observable<ReportStream> createInfoCardButton(
            Observable<ViewGroup> viewGroupProvider,
            SchedulerProvider2 qualifiedSchedulers,
            ExtensionCallback<Context, AsyncLayoutInflater> asyncLayoutInflaterFactory) {
        Intrinsics.checkNotNullParameter(viewGroupProvider, "viewGroupProvider");
        Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Intrinsics.checkNotNullParameter(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        // The view stub with the button id is looked up in the given view group, passed through G
        // with an inflater for the button layout typed as ReportStream, then through S with the
        // render scheduler, and finally attached.
        return ViewAttacher.attach(
                qualifiedSchedulers,
                ViewStubInflater.observeViewStub(
                        R.id.lenses_camera_info_card_button_stub,
                        viewGroupProvider).G(
                        ViewStubInflater.inflater(
                                R.layout.lenses_camera_info_card_button_view,
                                ReportStream.class,
                                true,
                                asyncLayoutInflaterFactory,
                                false,
                                true,
                                false)).S(
                        qualifiedSchedulers.getRenderScheduler()),
                1);
    }

    public static final CarouselTransformer<BaseMapper, BaseMapper> createInfoCardVisibility(
            ServiceProvider configurationRepository,
            Observable<Boolean> hideWhen,
            Observable<ViewInsets> windowRectangle,
            CameraMarkerTwo emojiLoader) {
        Intrinsics.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics.checkNotNullParameter(hideWhen, "hideWhen");
        Intrinsics.checkNotNullParameter(windowRectangle, "windowRectangle");
        Intrinsics.checkNotNullParameter(emojiLoader, "");
        // Four transformers are combined: a ModeTransformer over the boolean
        // LENS_NEW_INFO_CARD_SHOW_ATTRIBUTION_INFINITELY read from configurationRepository, a
        // BadgeVisibilityTransformer over the emoji loader, a ModeTransformer over hideWhen, and
        // the window insets stream.
        return ObservableTransformers.combine(
                new ModeTransformer(
                        MediaUtils.createWith(configurationRepository, null, 1).getBoolean(
                                CameraFeature.LENS_NEW_INFO_CARD_SHOW_ATTRIBUTION_INFINITELY),
                        10),
                new BadgeVisibilityTransformer(emojiLoader),
                new ModeTransformer(hideWhen, 0),
                ObservableTransformers.toObservableTransformer(windowRectangle));
    }
}
