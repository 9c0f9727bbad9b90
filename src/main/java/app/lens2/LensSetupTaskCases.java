/*
 * Runs one of three jobs chosen by taskKind, which each constructor fixes along with what its four
 * untyped args hold; getValue2 casts them back by that kind. Kind 1 reads the carousel's group ids
 * and passes them, with the schedulers, repository and callback, to j0_2.d. Kind 4 writes the
 * recording config onto the session, builds a DagMachine of muxer, video and audio setup steps,
 * subscribes it, blocks until it finishes, and then either throws the first recorded failure or
 * starts the recording callback. The default branch, reached by the kind-5 constructor, fills a
 * ComponentBuilder3 from the parent component and three streams and returns it in a
 * ProviderFactory.
 */
package app.lens2;

// Moved out of LensSetupTask.java (stays on build/excluded.txt): getValue2's cases 1 and 4 and its default
// branch (kind 5) with their constructors and the imports only they use. Each needs classes or members found
// nowhere or still out (j0_2, q8_2's fields, RecordingConfig, WorkScheduler,
// AttributedCallsite, SessionStep, DisposableBag, ViewModelHostBase, ComponentBuilder3 ...). Kind 0 stays in
// LensSetupTask.java. The original imports and class header are kept below as they were; getValue2's switch
// holds the moved cases.

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.SystemClock;

import com.belrorix.camerakit.PromptProcessor;
import com.belrorix.camerakit.internal.j0_2;
import com.belrorix.camerakit.internal.q8_2;
import com.belrorix.camerakit.internal.qo5;
import com.belrorix.camerakit.internal.uo5;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One task class serving four unrelated jobs: each constructor fixes taskKind and what the four
 * untyped args hold, and getValue2 casts them back by that kind.
 */
public final class LensSetupTask extends RenderableLambda implements ValueSupplier4 {
    /**
     * Kind 5, the default branch: flagSource becomes the builder's flag provider, viewStubSource
     * feeds the view-stub stream, and configSource becomes the config provider.
     */
    public LensSetupTask(ViewModelHostBase parentComponent, EventStream flagSource, EventStream viewStubSource, EventStream configSource) {
        super(0);
        taskKind = 5;
        firstArg = parentComponent;
        secondArg = flagSource;
        thirdArg = viewStubSource;
        fourthArg = configSource;
    }

    /**
     * Kind 4: getValue2 writes config, recordingCallback and handler onto the session, and starts
     * recordingCallback only after every setup step has finished without a failure.
     */
    public LensSetupTask(q8_2 session, RecordingConfig config, PlayerSurfaceListener recordingCallback, Handler handler) {
        super(0);
        taskKind = 4;
        firstArg = session;
        secondArg = config;
        thirdArg = recordingCallback;
        fourthArg = handler;
    }

    /**
     * Kind 1: the controller's id provider is called inside getValue2, not here, so the group ids
     * are those current at each call.
     */
    public LensSetupTask(LensesComponent.Carousel.CarouselController carouselConfiguration, SchedulerProvider2 schedulers, LensRepository4 repository, ExtensionCallback callback) {
        super(0);
        taskKind = 1;
        firstArg = carouselConfiguration;
        secondArg = schedulers;
        thirdArg = repository;
        fourthArg = callback;
    }

    /**
     * Kind 4 blocks the calling thread until the session's setup finishes, so calling it on a
     * thread that must not block stalls that thread.
     */
    @Override
    public Object getValue2() {
        try {
            switch (taskKind) {
                case 1 -> {
                    SchedulerProvider2 schedulers = (SchedulerProvider2) this.secondArg;
                    LensRepository4 repository = (LensRepository4) this.thirdArg;
                    ExtensionCallback callback = (ExtensionCallback) this.fourthArg;
                    // If the provider returns null, the check below throws before the cast to
                    // Collection is reached.
                    Object groupIds = ((LensesComponent.Carousel.CarouselController) this.firstArg).getIds().call();
                    Intrinsics.checkNotNullExpressionValue(groupIds, "carouselConfiguration.observedGroupIdsProvider.call()");
                    return j0_2.d(schedulers, repository, callback, (Collection) groupIds);
                }
                case 4 -> {
                    final AtomicInteger numberOfCalls2;
                    final AtomicInteger numberOfCalls;
                    final WorkScheduler scheduler;
                    final MediaTransactionLogger logger = ((q8_2) this.firstArg).e;
                    final RecordingConfig config = (RecordingConfig) this.secondArg;
                    Objects.requireNonNull(logger);
                    final q8_2 session = (q8_2) this.firstArg;
                    final RecordingConfig sessionConfig = (RecordingConfig) this.secondArg;
                    session.k = sessionConfig;
                    session.y = new AsyncModeRecordingConfig(sessionConfig.asyncMode);
                    // Maps the two flags to 1, 2 or 3: primary and secondary give 1, primary alone
                    // gives 2, and no primary gives 3 whatever the secondary flag is.
                    session.l = sessionConfig.primaryModeFlag ? sessionConfig.secondaryModeFlag ? 1 : 2 : 3;
                    session.m = (PlayerSurfaceListener) this.thirdArg;
                    session.n = (Handler) this.fourthArg;
                    // Counts the calls expected from the setup steps: 5 with async audio, 4 with
                    // audio on but not async, 2 with audio off, plus one more when F is set.
                    final boolean audioEnabled = sessionConfig.audioEnabled;
                    if (audioEnabled) {
                        numberOfCalls2 = sessionConfig.asyncAudio ? new AtomicInteger(5) : new AtomicInteger(4);
                    } else {
                        numberOfCalls2 = new AtomicInteger(2);
                    }
                    if (session.F != null) {
                        numberOfCalls2.incrementAndGet();
                    }
                    // The async audio step is held out of the count stored in o. For example,
                    // audio on, async audio and F set give 6 here and 4 in o; audio off with F
                    // unset gives 2 in both.
                    if (audioEnabled && sessionConfig.asyncAudio) {
                        numberOfCalls = new AtomicInteger(numberOfCalls2.get() - 2);
                    } else {
                        numberOfCalls = new AtomicInteger(numberOfCalls2.get());
                    }
                    session.o = numberOfCalls;
                    final MediaTransactionLogger schedulerLogger = ((q8_2) this.firstArg).e;
                    final RecordingConfig schedulerConfig = (RecordingConfig) this.secondArg;
                    Objects.requireNonNull(schedulerLogger);
                    final q8_2 schedulerSession = (q8_2) this.firstArg;
                    // The primary scheduler is made from schedulerKey with the full count, not the
                    // one in o, and stored in j.
                    schedulerSession.j = schedulerSession.e(((RecordingConfig) this.secondArg).schedulerKey, numberOfCalls2.get(), -2);
                    final RecordingConfig threadConfig = (RecordingConfig) this.secondArg;
                    // Only a different secondary key gets its own scheduler, stored in i; with
                    // equal keys the machine runs on j. The null check below fires only if that
                    // earlier call returned null.
                    if (!Intrinsics.areEqual(threadConfig.secondarySchedulerKey, threadConfig.schedulerKey)) {
                        Objects.requireNonNull(((q8_2) this.firstArg).e);
                        scheduler = ((q8_2) this.firstArg).e(((RecordingConfig) this.secondArg).secondarySchedulerKey, numberOfCalls2.get(), -2);
                        ((q8_2) this.firstArg).i = scheduler;
                    } else {
                        scheduler = ((q8_2) this.firstArg).j;
                        if (scheduler == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("scheduler");
                            throw null;
                        }
                    }

                    final AttributedCallsite callsite = ((q8_2) this.firstArg).f;
                    Intrinsics.checkNotNullParameter(callsite, "attributedCallsite");
                    // Every step built below is added to this machine, which runs them on the
                    // scheduler picked above.
                    final DagMachine machine = new DagMachine(callsite, scheduler);
                    final q8_2 muxerSession = (q8_2) this.firstArg;
                    Objects.requireNonNull(muxerSession.e);
                    // The muxer setup is SessionStep 3. Its errors go through the session's filter
                    // M, tagged 25, and every other step follows this same wrapping pattern with
                    // its own tag.
                    final RunnableObservable2 muxerAction = new RunnableObservable2(new SessionStep(muxerSession, 3), 1);
                    final ExtensionCallback<Throwable, Boolean> muxerErrorFilter = muxerSession.M;
                    final DelegatingFunction muxerErrorHandler = new DelegatingFunction(muxerErrorFilter, 25);
                    final OperatorSubscriber muxerTask = new OperatorSubscriber<>(muxerAction, muxerErrorHandler);
                    final Vertex muxerStep = new Vertex("setupMuxer", muxerTask, null);

                    final Vertex videoStep;
                    AsyncModeRecordingConfig asyncConfig = ((q8_2) this.firstArg).y;
                    if (asyncConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("asyncRecordingConfig");
                        throw null;
                    }
                    // Async mode runs video setup as the single SessionStep 1, timed with tag 0.
                    // Otherwise steps 5 and 6 run one after the other, timed with tag 2. The two
                    // error tags are 23 and 27.
                    if (asyncConfig.isAsync()) {
                        final q8_2 videoSession = (q8_2) this.firstArg;
                        Objects.requireNonNull(videoSession.e);
                        Objects.requireNonNull((SystemClockSource) videoSession.c);
                        // The start time is read now, while the steps are being built, so the
                        // elapsed time also covers the wait before the machine runs the step.
                        final long startTime = SystemClock.elapsedRealtime();
                        final AsyncStep videoAction = new RunnableObservable2(new SessionStep(videoSession, 1), 1).doOnComplete(new ElapsedTimeTask(videoSession, startTime, 0));
                        final DelegatingFunction videoErrorHandler = new DelegatingFunction(videoSession.M, 23);
                        final OperatorSubscriber videoTask = new OperatorSubscriber<>(videoAction, videoErrorHandler);
                        videoStep = new Vertex("setupAsyncVideoComponents", videoTask, null);
                    } else {
                        final q8_2 videoSession = (q8_2) this.firstArg;
                        Objects.requireNonNull(videoSession.e);
                        Objects.requireNonNull((SystemClockSource) videoSession.c);
                        final long startTime = SystemClock.elapsedRealtime();
                        final AsyncStep videoSetup = new RunnableObservable2(new SessionStep(videoSession, 5), 1);
                        final AsyncStep videoAction = videoSetup.andThen(new RunnableObservable2(new SessionStep(videoSession, 6), 1)).doOnComplete(new ElapsedTimeTask(videoSession, startTime, 2));
                        final DelegatingFunction videoErrorHandler = new DelegatingFunction(videoSession.M, 27);
                        final OperatorSubscriber videoTask = new OperatorSubscriber<>(videoAction, videoErrorHandler);
                        videoStep = new Vertex("setupVideoComponents", videoTask, null);
                    }

                    // This tests asyncAudio alone, but the count above also needed audioEnabled.
                    // With async audio but audio off, the count holds no audio calls, and the step
                    // below becomes the no-op writer.
                    if (config.asyncAudio) {
                        Objects.requireNonNull(((q8_2) this.firstArg).e);
                        final q8_2 audioSession = (q8_2) this.firstArg;
                        Objects.requireNonNull(audioSession.e);
                        // k was set from this same config above, so audioEnabled here matches the
                        // flag used for the count.
                        final RecordingConfig audioConfig = audioSession.k;
                        if (audioConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }

                        final AsyncStep audioTask;
                        if (!audioConfig.audioEnabled) {
                            Objects.requireNonNull(audioSession.e);
                            audioTask = NoOpWriter.INSTANCE;
                        } else {
                            Objects.requireNonNull((SystemClockSource) audioSession.c);
                            final long startTime = SystemClock.elapsedRealtime();
                            final AsyncStep audioAction = new RunnableObservable2(new SessionStep(audioSession, 2), 1).doOnComplete(new ElapsedTimeTask(audioSession, startTime, 1));
                            final DelegatingFunction audioErrorHandler = new DelegatingFunction(audioSession.M, 24);
                            audioTask = new OperatorSubscriber<>(audioAction, audioErrorHandler);
                        }
                        // The vertex is added even when its task is the no-op writer, so async
                        // mode always gets three vertices: muxer, video and async audio.
                        final Vertex audioStep = new Vertex("setupAsyncAudioComponents", audioTask, null);

                        machine.addSteps(muxerStep);
                        machine.addSteps(videoStep);
                        machine.addSteps(audioStep);
                    } else {
                        Objects.requireNonNull(((q8_2) this.firstArg).e);
                        final q8_2 encoderSession = (q8_2) this.firstArg;
                        Objects.requireNonNull(encoderSession.e);
                        final RecordingConfig encoderConfig = encoderSession.k;
                        if (encoderConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }

                        final AsyncStep encoderTask;
                        if (!encoderConfig.audioEnabled) {
                            Objects.requireNonNull(encoderSession.e);
                            encoderTask = NoOpWriter.INSTANCE;
                        } else {
                            Objects.requireNonNull((SystemClockSource) encoderSession.c);
                            final long startTime = SystemClock.elapsedRealtime();
                            final AsyncStep encoderSetup = new RunnableObservable2(new SessionStep(encoderSession, 7), 1);
                            final AsyncStep encoderAction = encoderSetup.andThen(new RunnableObservable2(new SessionStep(encoderSession, 8), 1)).doOnComplete(new ElapsedTimeTask(encoderSession, startTime, 3));
                            final DelegatingFunction encoderErrorHandler = new DelegatingFunction(encoderSession.M, 28);
                            encoderTask = new OperatorSubscriber<>(encoderAction, encoderErrorHandler);
                        }
                        // Without async audio there are four vertices instead: muxer, video,
                        // encoder and recorder. Encoder setup chains SessionStep 7 and then 8,
                        // timed with tag 3.
                        final Vertex encoderStep = new Vertex("setupAudioEncoder", encoderTask, null);

                        final q8_2 recorderSession = (q8_2) this.firstArg;
                        Objects.requireNonNull(recorderSession.e);
                        final RecordingConfig recorderConfig = recorderSession.k;
                        if (recorderConfig == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("config");
                            throw null;
                        }

                        final AsyncStep recorderTask;
                        if (!recorderConfig.audioEnabled) {
                            Objects.requireNonNull(recorderSession.e);
                            recorderTask = NoOpWriter.INSTANCE;
                        } else {
                            // Unlike the other steps with audio, the recorder step has no
                            // elapsed-time task wrapped around it.
                            final RunnableObservable2 recorderAction = new RunnableObservable2(new SessionStep(recorderSession, 4), 1);
                            final DelegatingFunction recorderErrorHandler = new DelegatingFunction(recorderSession.M, 26);
                            recorderTask = new OperatorSubscriber<>(recorderAction, recorderErrorHandler);
                        }
                        final Vertex recorderStep = new Vertex("setupAudioRecorder", recorderTask, null);

                        machine.addSteps(muxerStep);
                        machine.addSteps(videoStep);
                        machine.addSteps(encoderStep);
                        machine.addSteps(recorderStep);
                    }

                    final DisposableBag disposables = new DisposableBag();
                    // CallbackAdapter turns the machine and a shared DisposableBag into a stream
                    // source. The consumers attached below get that same machine and bag.
                    final app.camera.zoom.CallbackAdapter stepSource = new app.camera.zoom.CallbackAdapter(machine, disposables);
                    final EventStream stepStream = new SourceObservable2<>(stepSource);

                    final DispatchConsumer4 errorConsumer = new DispatchConsumer4(machine, disposables);
                    final ValueConsumer noOpConsumer = FunctionStubs.NO_OP_CONSUMER;
                    final CompletionAction noOpAction = FunctionStubs.NO_OP_ACTION;
                    // DispatchConsumer4 takes doOnEach's second slot; the other slots hold the
                    // no-op consumer and action.
                    final EventStream observedStream = stepStream.doOnEach(noOpConsumer, errorConsumer, noOpAction, noOpAction);

                    final DispatchTask3 disposeTask = new DispatchTask3(machine, disposables);
                    // DispatchTask3 is the dispose action of SourceOperator. The two doOnEach
                    // calls then attach ActionRunnable in the third slot and EventConsumer in the
                    // first.
                    final EventStream lifecycleStream = new SourceOperator<>(observedStream, noOpConsumer, disposeTask)
                            .doOnEach(noOpConsumer, noOpConsumer, new ActionRunnable(machine), noOpAction)
                            .doOnEach(new EventConsumer(machine), noOpConsumer, noOpAction, noOpAction);

                    final q8_2 finishSession = (q8_2) this.firstArg;
                    final SessionStep finallyStep = new SessionStep(finishSession, 0);
                    // Subscribing is what starts the machine; SessionStep 0 is handed to
                    // ObservableFromSource along with the stream.
                    final SubscriptionHandle subscription = new ObservableFromSource<>(lifecycleStream, finallyStep).subscribe();
                    final DisposableBag sessionDisposables = ((q8_2) this.firstArg).I;
                    Intrinsics.checkNotNullParameter(sessionDisposables, "compositeDisposable");
                    // The subscription goes into the session's own bag I, so disposing that bag
                    // also cancels the setup.
                    sessionDisposables.add(subscription);

                    // Block until the setup steps have finished, then report the first failure or notify the callback.
                    final q8_2 waitingSession = (q8_2) this.firstArg;
                    Objects.requireNonNull(waitingSession);
                    try {
                        try {
                            // An interrupt restores the thread's interrupt flag and records the
                            // exception in L. If L was empty before, it becomes the failure thrown
                            // below.
                            waitingSession.J.await();
                        } catch (final InterruptedException interrupted) {
                            Thread.currentThread().interrupt();
                            waitingSession.L.add(interrupted);
                        }
                    } finally {
                        // Only the first failure in L is reported. The session is released first,
                        // and any qo5 thrown by release is dropped so the original failure still
                        // comes through.
                        if (!waitingSession.L.isEmpty()) {
                            final Throwable failure = kotlin.collections.CollectionsKt.first(waitingSession.L);
                            Objects.requireNonNull(waitingSession.e);
                            Intrinsics.checkNotNullParameter(failure, "throwable");
                            try {
                                if (false) {
                                    throw (qo5) null;
                                }
                                waitingSession.release();
                            } catch (final qo5 releaseFailure) {
                                Objects.requireNonNull(waitingSession.e);
                                Intrinsics.checkNotNullParameter(releaseFailure, "throwable");
                            }
                            // Throwing from this finally block replaces any exception already
                            // leaving the try. For example, an IllegalStateException in L is
                            // thrown wrapped in a new uo5, while a uo5 is thrown as it is.
                            throw !(failure instanceof uo5) ? new uo5(failure) : failure;
                        }
                        final PlayerSurfaceListener recordingCallback = waitingSession.m;
                        // m was set from the third arg above; if that arg was null, this throws
                        // instead of starting anything.
                        if (recordingCallback == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recordingCallback");
                            throw null;
                        }
                        recordingCallback.start();
                    }
                    // Reached only when L was empty and the callback has been started.
                    return UnitValue.INSTANCE;
                }
                default -> {
                    final ViewModelHostBase parentComponent = (ViewModelHostBase) this.firstArg;
                    Intrinsics.checkNotNullParameter(parentComponent, "parentComponent");
                    // parentComponent serves as both parent and dependencies. The empty tracker
                    // stream and default insets are placeholders that later lines overwrite.
                    ComponentBuilder3 builder = new ComponentBuilder3();
                    builder.parent = parentComponent;
                    builder.dependencies = parentComponent;
                    builder.flagProvider = builder.trackerProvider = (Observable<ResultListener>) (EventStream) EmptyObservable3.EMPTY;
                    final ViewInsets defaultInsets = ViewInsets.DEFAULT;
                    builder.configProvider = new ScalarSingle<>(defaultInsets);

                    final EventStream flags = (EventStream) this.secondArg;
                    Objects.requireNonNull(flags);
                    // The flags stream replaces the placeholder before any build() call, but the
                    // three build() calls below still see the empty tracker and default insets,
                    // because those are replaced later.
                    builder.flagProvider = flags;
                    // The view-stub stream is keyed by the tooltip stub's resource id and driven
                    // by the third arg.
                    final EventStream viewStub = ViewStubInflater2.viewStubStream(
                            com.rendania.halftime.R.id.lenses_camera_info_card_button_tooltip_view_stub,
                            (EventStream) this.thirdArg);
                    final Listener4 listener = ((CameraComponent) ((InfoCardComponents) (ComponentHolder) builder.build()).parentComponent).listener();
                    final NamedProject project = ((CameraComponent) ((InfoCardComponents) (ComponentHolder) builder.build()).parentComponent).project();
                    // The schedulers come from the listener of the component that build()
                    // produces, keyed by its project and a fixed label string.
                    final SchedulerProvider2 schedulers = ((LazyFeatureHolder) listener).schedulersFor(project, "InfoCardButtonTooltipComponent.Builder#attachToViewStub");
                    // Inflation is subscribed and observed on the same scheduler.
                    // replay(1).refCount() lets subscribers share one inflated view, and a later
                    // subscriber receives the latest one.
                    builder.trackerProvider = viewStub.compose(ViewStubInflater2.inflateLayout(
                                    com.rendania.halftime.R.layout.lenses_camera_info_card_button_tooltip_view,
                                    ResultListener.class, true,
                                    ((CameraComponent) ((InfoCardComponents) (ComponentHolder) builder.build()).parentComponent).viewFactory,
                                    false, true, false))
                            .subscribeOn(schedulers.scheduler())
                            .observeOn(schedulers.scheduler())
                            .replay(1)
                            .refCount();
                    final EventStream configs = (EventStream) this.fourthArg;
                    Objects.requireNonNull(configs);
                    // This overwrites the default-insets placeholder, so the builder handed out
                    // below carries the given config stream.
                    builder.configProvider = configs;

                    // The returned factory holds the builder itself, with all three providers now
                    // set from this task's args.
                    final CustomActionSelected component = ((ViewModelHostBase) this.firstArg).component();
                    return new ProviderFactory(component, builder);
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable from any branch, checked ones included, is passed to rethrow and its
            // result is thrown.
            throw rethrow(undeclared);
        }
    }
}
