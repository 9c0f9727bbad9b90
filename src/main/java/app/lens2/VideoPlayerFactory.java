/*
 * Builds the video player feature. It binds a component builder to the app-bar binding, inflates
 * the player container from the view provider and binds the player layout to
 * DefaultVideoPlayerView. It also sets up a scheduler subscribed for the component's feature. The
 * resulting stream pairs the use case's states with a DelegatingTask that receives the use case,
 * the builder and the playback position relay.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.rendania.halftime.R;
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;

import common.Combiner;
import app.support.ObservableBindingKt;

public final class VideoPlayerFactory {
    public static final ValueSupplier3<? extends ResultSource> create(ViewModelBinding appBarConfiguration, ResultMapper11 useCase, Observable<ViewHost> viewProvider, Relay<Float> playbackPositionSubject) {
        // appBarConfiguration is not null-checked.
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics.checkNotNullParameter(playbackPositionSubject, "playbackPositionSubject");
        CtaComponentBuilder builder = new CtaComponentBuilder();
        builder.binding = appBarConfiguration;
        builder.parent = appBarConfiguration;
        // An empty placeholder config for the builds below.
        builder.config = (Observable<ResultStream2>) (Observable) EmptyObservable3.EMPTY;
        Observable views = ViewStubInflater2.inflate(R.id.video_player_container, viewProvider);
        // build is called once for each lookup of the scheduler provider, the feature and the view
        // factory.
        StartupRouter router = ((CoreComponent) ((PlayerComponentImpl) builder.build()).component).getSchedulerProvider2();
        NamedProject feature = ((CoreComponent) ((PlayerComponentImpl) builder.build()).component).getAttributedFeature();
        SchedulerProvider2 schedulerProvider = ((DefaultSchedulersProvider) router).subscribeFeature(feature, "");
        AsyncLayoutInflaterFactory viewFactory = ((CoreComponent) ((PlayerComponentImpl) builder.build()).component).viewFactory;
        Intrinsics.checkNotNullParameter(viewFactory, "asyncLayoutInflaterFactory");
        // Binds the player layout and its texture view to DefaultVideoPlayerView through the async
        // inflater factory.
        ViewBinder2 viewBinder = new ViewBinder2<>(R.layout.lenses_video_player_view, R.id.video_player_texture_view, DefaultVideoPlayerView.class, true, viewFactory, true, false);
        // The config is replaced only after the three build calls, so those builds saw the empty
        // placeholder. The builder passed to DelegatingTask carries this combined stream, observed
        // on the render scheduler.
        builder.config = Combiner.combine(schedulerProvider, ObservableBindingKt.withClassKey(ResultStream2.class, 0, views.G(viewBinder).x0(SwitchMapper.mapper28)).S(schedulerProvider.getRenderScheduler()), 1);
        return ResultStreams.of(useCase.states().z(wv1.R).r0(MultiFunction3.INSTANCE).c0(), new DelegatingTask(useCase, builder, playbackPositionSubject));
    }
}
