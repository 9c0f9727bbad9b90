/*
 * Holds a video player texture view whose inputs are stored in four ValueItem subjects: playback
 * rate, state, volume and the latest model given to accept. The constructor wires three streams
 * over these subjects into one CompositeDisposable. The first combines rate and state into an
 * observer. The second combines volume and model, filters the pairs and maps them through
 * VideoPlayerSubscriber mode 1. The third accumulates models from a pair of default animation
 * specs and keeps only its first result for mode 2. The same composite also holds two ModeRunnable
 * wrappers, and dispose and isDisposed both act on it.
 */
package com.belrorix.lenses.videoplayer;

import kotlin.Pair;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.TextureView;

import com.belrorix.camerakit.internal.CameraLogger;
import com.belrorix.camerakit.internal.MediaUtils;
import com.belrorix.camerakit.internal.Rotation;

import java.util.concurrent.Callable;

import lens.AccumulatingObservable;
import app.lens2.Action;
import app.lens2.AnimationDefaults;
import lens.AnimationSpec;
import app.lens2.BaseState4;
import lens.CallbackObserver;
import app.lens2.CombineLatestFactory;
import app.lens2.Combiner;
import app.lens2.CompositeDisposable;
import app.lens2.OutputsConsumer;
import app.lens2.Disposable;
import app.lens2.ExtensionCallback;
import app.lens2.Functions;
import lens.LazyHolder;
import app.lens2.LensActionFunction;
import app.lens2.MediaRequestBuilder;
import app.lens2.Observable;
import app.lens2.ObservableWrapper5;
import lens.PairCombiner;
import app.lens2.ResultStream2;
import app.lens2.RunnableConsumer;
import app.lens2.SchedulingExecutors;
import app.lens2.SourceOperator;
import lens.StreamSource;
import lens.Subscription;
import app.lens2.UnitValue;
import app.lens2.UriDataRouter;
import app.lens2.ValueConsumer;
import lens.ValueItem;
import app.lens2.ValueMapper2;
import lens.VideoPlayer;
import app.lens2.VideoPlayerSubscriber;

import playerview.ModeRunnable;
import playerview.SurfaceListener;

import app.tasks.TaskRunnable;

import app.lens.ui.LensViewProvider;

import util.PairCallable;

/**
 * A {@link TextureView} video player driven by the models passed to {@link #accept(Object)}.
 */
public final class DefaultVideoPlayerView extends TextureView implements ResultStream2, Disposable {

	public static final int INITIAL_VALUE;

	public final ValueItem<Float> playbackRateSubject = new ValueItem<>();
	public final ValueItem<Rotation> stateSubject = new ValueItem<>();
	public final ValueItem<Float> volumeSubject = new ValueItem<>();
	public final ValueItem<BaseState4> modelSubject = new ValueItem<>();

	public final LazyHolder playerLazy;

	public final CompositeDisposable disposables;
	public final Observable<Float> volumeState;

	public final SurfaceListener surfaceListener = new SurfaceListener(this);

	public final MediaRequestBuilder logger = new MediaRequestBuilder(new UriDataRouter<>(getContext(), "DefaultVideoPlayerView"), 1);

	/* Handler bound to the main looper. */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/* Dedicated looper and handler for background work. */
	public final Looper workerLooper = SchedulingExecutors.createAndStartLooper("DefaultVideoPlayerView", -2);
	public final Handler workerHandler = new Handler(workerLooper);

	static {
		INITIAL_VALUE = 0;
	}

	public DefaultVideoPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TaskRunnable prepareSetupWithDelay = new TaskRunnable(this);
		this.playerLazy = MediaUtils.createDefault(new LensViewProvider(this));
		CompositeDisposable composite = new CompositeDisposable();
		CombineLatestFactory combiner = CombineLatestFactory.instance;
		// The two subjects are paired, so this stream is driven by rate and state together rather
		// than by either alone.
		Observable resultObservable = combiner.combinePair(playbackRateSubject, stateSubject);
		OutputsConsumer playbackStateCallback = new OutputsConsumer(this);
		ValueConsumer errorConsumer = Functions.ERROR_CONSUMER;
		Action completeAction = Functions.EMPTY_ACTION;
		ValueConsumer subscribeConsumer = Functions.EMPTY_CONSUMER;
		CallbackObserver playbackObserver = new CallbackObserver<>(playbackStateCallback, errorConsumer, completeAction, subscribeConsumer);

		// The observer is subscribed first and then added to the composite, so dispose() can reach
		// it.
		resultObservable.subscribe(playbackObserver);
		composite.add(playbackObserver);
		composite.add(combiner.combinePair(volumeSubject, modelSubject)
		.filter(ValueMapper2.FILTER_MAPPER)
		.map(new VideoPlayerSubscriber(this, 1))
		.observe());

		AnimationSpec initialSpec = AnimationDefaults.DEFAULT;
		Pair initialPair = new Pair<>(initialSpec, initialSpec);
		PairCombiner pairCombiner = PairCombiner.INSTANCE;
		PairCallable initialState = new PairCallable(initialPair);
		// The accumulator starts from a pair holding DEFAULT for both specs. take(1L) passes only
		// the first accumulated item on to the mode-2 flatMap.
		composite.add(new AccumulatingObservable<>((StreamSource) modelSubject, (Callable) initialState, (Combiner) pairCombiner)
        .take(1L)
        .flatMap(new VideoPlayerSubscriber(this, 2))
        .observe());

		ModeRunnable firstRelease = new ModeRunnable(this, 0);
		composite.add(new RunnableConsumer(firstRelease));
		ModeRunnable secondRelease = new ModeRunnable(this, 1);
		composite.add(new RunnableConsumer(secondRelease));
		// Starts the setup on the worker looper after a short delay.
		workerHandler.postDelayed(prepareSetupWithDelay, 50L);
		// Set only after every stream and runnable has been added, so isDisposed and dispose see
		// the full set.
		this.disposables = composite;
		this.volumeState = new ObservableWrapper5<>(volumeSubject);
	}

	@Override
	public boolean isDisposed() {
		return disposables.disposed;
	}

	@Override
	public void accept(Object model) {
        // The cast throws ClassCastException for any model that is not a BaseState4. A null model
        // passes the cast and is logged and stored as null.
        BaseState4 model2 = ((BaseState4) model);
		CameraLogger cameraLogger = CameraLogger.INSTANCE;
		String message = "accept " + model2;
		cameraLogger.debug("DefaultVideoPlayerView", message);
		modelSubject.setValue(model2);
	}

	/**
	 * The action is wrapped together with this view, and the returned Subscription carries it.
	 * Nothing runs the action at this point.
	 */
	public final Subscription subscribeToPlayer(ExtensionCallback<? super VideoPlayer, UnitValue> action) {
        LensActionFunction playerAction = new LensActionFunction(this, action);
        return new SourceOperator(playerAction);
	}

	/**
	 * The fraction is applied to the player's duration when the action runs. For example, 0.5 of a
	 * 10000 duration seeks to 5000.
	 */
	public final Subscription seekToFraction(float fraction) {
		return subscribeToPlayer(new SeekFraction(fraction));
	}

	@Override
	public void dispose() {
		disposables.dispose();
	}

	/**
	 * Reads the lazily created player made by MediaUtils.createDefault and casts it to
	 * VideoPlayer.
	 */
	public final VideoPlayer getPlayer() {
		return (VideoPlayer) playerLazy.getValue();
	}
}
