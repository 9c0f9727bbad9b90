/*
 * Builds locked-lens view bindings for the lens carousel. Each method fills a component builder
 * with the lens host, subscribes a feature through the built component's lens handle and project
 * to obtain a scheduler provider, and maps an inflated view stub into a created view. It then
 * combines that with the scheduler provider, observed on its render scheduler. The builder, with
 * the repository set last, is returned inside a LensHostBinding together with lockedUseCase and a
 * default value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import app.combiner.Combine;
import app.support.ObservableBindingKt;

import com.rendania.halftime.R;
import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;

import java.util.Objects;

public final class LockedViewFactory {
    public static final ValueSupplier3<? extends ResultSource> createLockedCtaView(Observable2<ViewGroup> viewProvider, ObservableSource2 lensHost, LensRepository lensRepository, ResultMapper13 lockedUseCase) {
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
        Intrinsics.checkNotNullParameter(lockedUseCase, "lockedUseCase");

        // Inflates the CTA view stub found by id from the provided parent view stream.
        Observable2 view = ViewStubInflater2.inflate(R.id.lenses_camera_locked_cta_view_stub, viewProvider);

        LockedCtaBuilder lB = new LockedCtaBuilder();
        lB.source = lensHost;
        lB.sourceAlias = lensHost;
        // build is called several times here; each call reads only the lens host fields set just
        // above.
        LensHandle handle = ((LensViewHost) ((Marker12) lB.build())).getLensHandle();

        NamedProject namedProject = ((LensViewHost) ((Marker12) lB.build())).getProject();
        SchedulerProvider2 lsr = ((LazyFeatureHolder) handle).subscribeFeature(namedProject, "");

        // The created view uses the CTA layout and FrameConsumer class, with the store from the
        // built component's lens host.
        Observable2 o1 = view.map(ViewStubInflater2.createView(
                R.layout.lenses_camera_locked_cta_view,
                FrameConsumer.class,
                true,
                ((CarouselBuilder3) ((LensViewHost) ((Marker12) lB.build())).lensHost).provideStore(),
                false,
                true, false));

        // combined and repository are assigned after every build call above, so those calls run
        // without them.
        lB.combined = Combine.combine(lsr, o1.observeOn(lsr.getRenderScheduler()), 1);
        lB.repository = lensRepository;
        return new LensHostBinding(lB, lockedUseCase, LockedCtaViewDefault.INSTANCE);
    }

    /**
     * The button variant also feeds scroll events: dispatchScrollEventsTo becomes scrollTarget and
     * is combined with the view stream.
     */
    public static final ValueSupplier3<? extends ResultSource> createLockedButtonView(Observable2<ViewStub> lockedButtonStub, Observable2<View> dispatchScrollEventsTo, ObservableSource2 lensHost, LensRepository lensRepository, ResultMapper13 lockedUseCase) {
        Intrinsics.checkNotNullParameter(lockedButtonStub, "lockedButtonStub");
        Intrinsics.checkNotNullParameter(dispatchScrollEventsTo, "dispatchScrollEventsTo");
        Intrinsics.checkNotNullParameter(lensRepository, "lensRepository");
        Intrinsics.checkNotNullParameter(lockedUseCase, "lockedUseCase");
        ComponentBuilder10 clB = new ComponentBuilder10();
        clB.lensHost = lensHost;
        clB.appModule = lensHost;
        clB.scrollTarget = dispatchScrollEventsTo;

        LensHandle handle = clB.build().getLensHandle();
        NamedProject project = clB.build().getProject();
        SchedulerProvider2 schedulerProvider = ((LazyFeatureHolder) handle).subscribeFeature(project, "");
        // The button view uses its own layout and DefaultLockedButtonView class, with the store
        // from the built LockedButtonComponent.
        Observable2 o1 = lockedButtonStub.map(ViewStubInflater2.createView(R.layout.lenses_camera_locked_button_view, DefaultLockedButtonView.class, true, ((LockedButtonComponent) clB.build()).provideStore(), false, true, false));
        Observable2 combine = Combine.combine(schedulerProvider, o1.observeOn(schedulerProvider.getRenderScheduler()), 1);
        Observable2 view = clB.scrollTarget;
        MultiFunction multiFunction = new MultiFunction(5);
        // A null scroll target throws NullPointerException with the message other is null before
        // combining.
        Objects.requireNonNull(view, "other is null");
        // The view stream combined with scrollTarget through MultiFunction is started with the
        // plain combined stream, then keyed to LockedViewModelConsumer with index 0.
        clB.feedProvider = ObservableBindingKt.withClassKey(LockedViewModelConsumer.class, 0, Observable2.combine(combine, view, multiFunction).startWith(combine));
        clB.settings = lensRepository;
        return new LensHostBinding(clB, lockedUseCase, LockedViewFactoryDefault.INSTANCE);
    }
}
