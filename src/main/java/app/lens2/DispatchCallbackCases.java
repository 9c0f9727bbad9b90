/*
 * DispatchCallback holds a kind number and two captured objects, and runs one of many small
 * callback bodies depending on that kind. apply maps an incoming value to a stream, action, list
 * or Unit. shouldLoadMore decides whether a picker list should fetch more items. onSubscribe wires
 * touches on a view to an emitter. reportShown sends a JSON analytics event. observeDisplay starts
 * an orientation listener. Each constructor fixes kind and fills first and second, and every body
 * casts those fields back to the types its constructor took, so the constructor used decides which
 * body can run without a ClassCastException.
 */
package app.lens2;

// Moved out of DispatchCallback.java (stays on build/excluded.txt): its kinds 0-3, 5, 6, 10-14, 16-19, 21-25 and
// 27-29 (all but 4, 7, 15 and 26; 4 and 26 went back, and so did 6, 8, 9 and 20) with their constructors, the methods
// shouldLoadMore, onSubscribe, reportShown and observeDisplay, and the imports of the file. Each needs
// classes found nowhere in the tree or not yet building (Transform, ContentTransformer2, SwappableDisposable, CameraLifecycle, ExpandedCtaUseCase,
// Action2, ShownResult, Model2, Request2, LensTools2, UseCase, ColorSpecMapper, LensStyleSource,
// FilterSource2, MediaPickerTouchBinder, TaskSource, ActionRunnable ...). The original
// class header and fields are kept below as they were; apply's switch holds the moved cases.
// Interfaces, when these come back: Function is IoFunction (apply2); shouldLoadMore is ItemPredicate.test,
// reportShown is Combiner.combine, observeDisplay is ObservableOnSubscribe.subscribe.
// Kind 12 went back with its constructor (LensStyleSource is SponsoredSlugUseCase, observeLens its outputsFor).
// Kind 14 (observeDisplay's default branch, the default display's rotation) went back with its constructor and
// the imports only it used.
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.GestureDetector;
import android.view.TextureView;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rendania.halftime.R;
import com.belrorix.camerakit.ImageProcessor;
import kotlin.NoWhenBranchMatchedException;
import com.belrorix.camerakit.internal.r66;

import dispatch.SharedUtilsCases;

import location.Session;

import preview.OutputDefaults;


import tagging.TagMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * One class serves as a Combiner, Function, ItemPredicate, ObservableOnSubscribe and Listener2.
 * Which interface method a caller uses, together with kind, selects the body that runs.
 */
public final class DispatchCallback
  implements Combiner, Function, ItemPredicate, ObservableOnSubscribe, Listener2 {
  // selects which captured callback body this instance runs
  public final int kind;
  /**
   * The second captured value. Its type depends on kind, for example a SwappableDisposable for
   * kind 3 or a Map of publish sources for kind 16.
   */
  public final Object second;
  /**
   * The first captured value, usually the owning object of the callback. Bodies check it for null
   * under the name "this$0" or a "$"-prefixed capture name.
   */
  public final Object first;

  /**
   * apply switches on kind and treats object as that kind's input: a state, descriptor, Boolean,
   * pair, action, result, request, lifecycle, Long, event or priority. Kinds without their own
   * case, including 29, fall to the default body.
   */
  @Override
  public Object apply(Object object) {
    switch (this.kind) {
      // Default body, fed by the (ComponentProvider3, ResultSource) constructor, kind 29. It
      // passes the source and the new state to the provider's callback, run as a Transform, and
      // reports Unit.
      default: {
        ComponentProvider3 provider = (ComponentProvider3) this.first;
        ResultSource componetSource = (ResultSource) this.second;
        ComponentState state = (ComponentState) object;
        // Each checkNotNullParameter throws as soon as its value is null, naming the capture in
        // the message. A null capture therefore fails here, before any work is done.
        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(componetSource, "$subLockedComponent");
        Intrinsics.checkNotNullParameter(state, "it");
        ((Transform) provider.callback).apply(componetSource, state);

        return UnitValue.INSTANCE;
      }

      // Resolves a resolvable URI against the incoming descriptor. The resolution is wrapped in a
      // stream that subscribes on the transformer's io scheduler, so the work runs off the calling
      // thread.
      case 28: {
        ResolvableUri resolvableUri = (ResolvableUri) this.first;
        ContentTransformer2 contentTransformer2 = (ContentTransformer2) this.second;
        Descriptor descriptor = (Descriptor) object;
        Intrinsics.checkNotNullParameter(resolvableUri, "$resolvable");
        Intrinsics.checkNotNullParameter(contentTransformer2, "this$0");
        Intrinsics.checkNotNullParameter(descriptor, "content");

        ResolvedSource resolvedSource = new ResolvedSource(contentTransformer2, resolvableUri, descriptor);
        ActionRunnable2 action = new ActionRunnable2<>(resolvedSource);

        Scheduler sc = contentTransformer2.schedulers.io();
        // When the transformer's schedulers return no io scheduler, this throws a
        // NullPointerException with this message instead of building the stream.
        Objects.requireNonNull(sc, "scheduler is null");
        Observable obserbavle = new ObservableSubscribeOn<>(action, sc);
        return obserbavle;
      }

      // The incoming flag decides the result. On true it returns the replayed results stream,
      // wrapped with a count of 1 and a consumer bound to the swappable disposable. On false it
      // returns a single that just re-emits the false value.
      case 3: {
        Observable this_2 = (Observable) this.first;
        SwappableDisposable disposable2 = (SwappableDisposable) this.second;
        Boolean seULarcase = (Boolean) object;
        Intrinsics.checkNotNullParameter(this_2, "$replayedResults");
        Intrinsics.checkNotNullParameter(disposable2, "$serialDisposable");
        Intrinsics.checkNotNullParameter(seULarcase, "accepted");
        if (seULarcase) {
          ReplayedStream sou = this_2.replayResults();
          DisposingConsumer coun_sou = new DisposingConsumer(disposable2, 1);
          CountedSourceObservable c_ = new CountedSourceObservable<>(sou, 1, coun_sou);
          return c_;
        } else {
          ScalarSingle disposing = new ScalarSingle<>(seULarcase);
          return disposing;
        }
      }

      // Builds an OnLensSelected event from the first emitted lens. It uses the carousel position,
      // the lens count, whether a download status is present and the camera lifecycle's state
      // code.
      case 24: {
        ContextBase3 model = (ContextBase3) this.first;
        Lens2 fstLens = (Lens2) this.second;
        kotlin.Pair dstr$downloadStatus$cameraLifecycle = (kotlin.Pair) object;

        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(fstLens, "$firstEmitedLens");
        Intrinsics.checkNotNullParameter(dstr$downloadStatus$cameraLifecycle, "$dstr$downloadStatus$cameraLifecycle");
        DescriptorHolder status = (DescriptorHolder) dstr$downloadStatus$cameraLifecycle.getFirst();
        CameraLifecycle camera = (CameraLifecycle) dstr$downloadStatus$cameraLifecycle.getSecond();

        // The offset is clamped at zero before it is subtracted. Position 5 with offset 2 gives
        // index 3, and position 5 with offset -1 gives index 5.
        int index = model.position - Math.max(model.getOffset(), 0);
        // The flag is true whenever the download status is anything other than the EmptyState18
        // singleton.
        boolean code = !Intrinsics.areEqual(status, EmptyState18.INSTANCE);
        int totalLensNum = model.lenses.size();
        int type = camera.getState().code;

        return new OnLensSelected(fstLens, index, totalLensNum, code, type);
      }

      // Ignores the activate action's content apart from its null check. It returns the use case's
      // ActionTriggered events, each flat-mapped through an ExplorerCtaHandler of kind 2 bound to
      // the view model factory.
      case 27: {
        ExpandedCtaUseCase expandedCtaUseCase = (ExpandedCtaUseCase) this.first;
        ViewModelFactory2 obj2 = (ViewModelFactory2) this.second;
        ActivateAction activateAction = (ActivateAction) object;
        Intrinsics.checkNotNullParameter(expandedCtaUseCase, "$expandedCtaUseCase");
        Intrinsics.checkNotNullParameter(obj2, "this$0");
        Intrinsics.checkNotNullParameter(activateAction, "it");
        Class<ActionTriggered> argClass = ActionTriggered.class;
        // The use case must be a DefaultExpandedCtaUseCase, because its events field is read
        // directly; any other implementation throws ClassCastException here.
        Observable triggerA = ((DefaultExpandedCtaUseCase) expandedCtaUseCase).events.ofType(argClass);
        ExplorerCtaHandler handler = new ExplorerCtaHandler(obj2, 2);
        Observable maper = triggerA.flatMap(handler);

        return maper;
      }

      // Turns the selected media item of a shown result into an image for the lens media source.
      // When nothing usable is selected, it returns an empty stream.
      case 22: {
        FilterSource filterSource = (FilterSource) this.first;
        LensCore2 lensCore = (LensCore2) this.second;
        ShownResult resultstatus = (ShownResult) object;

        Intrinsics.checkNotNullParameter(filterSource, "this$0");
        Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
        Intrinsics.checkNotNullParameter(resultstatus, "result");

        // first item whose id matches the selected one
        Iterator<MediaItem> iterator = resultstatus.items.iterator();
        // A linear scan keeps the first item whose id equals selectedId. With no match, or an
        // empty list, selected ends as null, and none of the branches below match it.
        MediaItem selected;
        while (true) {
          if (!iterator.hasNext()) {
            selected = null;
            break;
          }
          selected = iterator.next();
          if (Intrinsics.areEqual(selected.getId(), resultstatus.selectedId)) {
            break;
          }
        }

        // Camera-roll images with a detected face become FaceWithUri, and those without one become
        // OriginalImage, both keeping their size and rotation. Videos become ExternalVideo with
        // fixed arguments 0.0, 1.0, 1.0 and normal rotation. Presets become Preset2 with their
        // index.
        FilterImage filterImage = null;
        if (selected instanceof CameraRollImage) {
          CameraRollImage cameraRollImage = (CameraRollImage) selected;
          FaceRect faceRect = cameraRollImage.faceRect;
          if (faceRect != null) {
            MediaUri mediaUri = cameraRollImage.uri;
            int height = cameraRollImage.height;
            int width = cameraRollImage.width;
            com.belrorix.camerakit.internal.Rotation rotation = cameraRollImage.rotation;
            filterImage = new FaceWithUri(mediaUri, width, height, rotation, faceRect);
          } else {
            MediaUri mediaUri = cameraRollImage.uri;
            int height = cameraRollImage.height;
            int width = cameraRollImage.width;
            com.belrorix.camerakit.internal.Rotation rotation = cameraRollImage.rotation;
            filterImage = new OriginalImage(mediaUri, width, height, rotation);
          }
        } else if (selected instanceof VideoMedia) {
          MediaUri mediaUri = ((VideoMedia) selected).uri;
          com.belrorix.camerakit.internal.Rotation rotation = com.belrorix.camerakit.internal.Rotation.NORMAL;
          filterImage = new ExternalVideo(mediaUri, 0.0f, 1.0f, 1.0f, rotation);
        } else if (selected instanceof PresetImage) {
          int n = ((PresetImage) selected).index;
          filterImage = new Preset2(n);
        }

        // The media controller must be a LensMediaController. Its source receives the image only
        // when one was built; otherwise EmptyStream ends the work.
        return filterImage != null
            ? ((LensMediaController) lensCore.getMediaController()).getSource().setImage(filterImage)
            : EmptyStream.INSTANCE;
      }

      // Maps a media request to the MediaAction the picker shows for a lens. The filter's entries
      // are attached only while the filter is enabled.
      case 21: {
        FilterSource filterHelper = (FilterSource) first;
        FilterInfo filterInfo = (FilterInfo) second;
        Request2 request = (Request2) object;
        Intrinsics.checkNotNullParameter(filterHelper, "this$0");
        Intrinsics.checkNotNullParameter(filterInfo, "$filterInfo");
        Intrinsics.checkNotNullParameter(request, "request");

        com.belrorix.camerakit.internal.MediaCategory mediaType = ((RequestPayload) request.getPayload()).mediaType;
        List entries;
        // A disabled filter still yields an action for the request, but with an empty entry list,
        // so the picker opens without the filter's entries.
        if (filterInfo.enabled) {
          entries = filterInfo.entries;
        } else {
          entries = EmptyLists.EMPTY;
        }

        MediaAction mediaAction;
        if (request instanceof OpenRequest || request instanceof RefreshRequest) {
          // The action is chosen by the enum's ordinal. Reordering the constants of MediaCategory silently
          // changes which action each media type gets, and a sixth constant throws NoWhenBranchMatchedException.
          switch (mediaType.ordinal()) {
            case 0:
              mediaAction = new ActionConsumer2(request.getLensId(), entries);
              break;
            case 1:
              mediaAction = new MediaImages(request.getLensId(), entries);
              break;
            case 2:
              mediaAction = new LensImages(request.getLensId(), entries);
              break;
            case 3:
              mediaAction = new ImagesWithFaces(request.getLensId(), entries);
              break;
            case 4:
              mediaAction = new Videos(request.getLensId(), entries);
              break;
            default:
              throw new NoWhenBranchMatchedException();
          }
        } else {
          // Open and Refresh build an action, Close clears the media, and any other request type
          // throws NoWhenBranchMatchedException.
          if (!(request instanceof CloseRequest)) {
            throw new NoWhenBranchMatchedException();
          }
          // A close request yields the NoMedia singleton, whatever media type its payload carries.
          mediaAction = NoMedia.INSTANCE;
        }
        return mediaAction;
      }

      // Maps a lens lifecycle to a stream of side effects for the view model. Which lifecycles
      // yield EmptyStream, proceed or throw is set out below.
      case 19: {
        LensTools2 lensTools = (LensTools2) this.first;
        ViewModelFactory viewModel = (ViewModelFactory) this.second;
        Lifecycle lifecycle = (Lifecycle) object;

        Intrinsics.checkNotNullParameter(lensTools, "this$0");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");

        // These lifecycles produce nothing. Only an ObservedLifecycle whose state ordinal is 0 or
        // 1 goes on. Any other lifecycle type or state throws NoWhenBranchMatchedException.
        if (lifecycle instanceof LensCallback2 || lifecycle instanceof ActionBase) {
          return EmptyStream.INSTANCE;
        }

        if (!(lifecycle instanceof ObservedLifecycle)) {
          throw new NoWhenBranchMatchedException();
        }
        int ordinal = ((ObservedLifecycle) lifecycle).getState().ordinal();
        if (ordinal != 0 && ordinal != 1) {
          throw new NoWhenBranchMatchedException();
        }
        // The tool's listener must be a NoopListener; the cast throws ClassCastException for any
        // other listener type before the stream is built.
        Objects.requireNonNull((NoopListener) (LensListener) lensTools.listener);
        Observable mapped = EmptyStream.INSTANCE.map(new DefaultConfigLike(viewModel, 1));
        // The per-item hook is an Observer2 bound to the lens tools. The other three hooks get the
        // shared no-op consumer and action from Rx.
        Observer2 observer = new Observer2(lensTools);
        Consumer2<Object> emptyConsumer = Rx.EMPTY_CONSUMER;
        RunnableAction emptyAction = Rx.EMPTY_ACTION;
        return mapped.doOnEach(observer, emptyConsumer, emptyAction, emptyAction);
      }

      // Starts the use case only once the result equals the ActivatedState singleton. Any other
      // result gives an empty stream.
      case 18: {
        ProviderFactory dystem = (ProviderFactory) this.first;
        UseCase request = (UseCase) this.second;
        Result result = (Result) object;

        Intrinsics.checkNotNullParameter(dystem, "this$0");
        Intrinsics.checkNotNullParameter(request, "$useCase");
        Intrinsics.checkNotNullParameter(result, "result");
        if (Intrinsics.areEqual(result, ActivatedState.INSTANCE)) {
          // The factory's secondary provider is read as a LazyProvider and then a ModelRef.
          // wrapLazy ties the MultiTask for the use case to that lazily obtained model.
          LazyProvider marker = (LazyProvider) dystem.secondary;
          MultiTask multiTask = new MultiTask(request);
          ModelRef modelRef = (ModelRef) marker;
          Objects.requireNonNull(modelRef);
          return SharedUtilsCases.wrapLazy(modelRef, (TaskSource<Boolean>) (TaskSource) multiTask);
        } else {
          return EmptyStream.INSTANCE;
        }
      }

      // The incoming value is only captured by the mapper. Each color spec is mapped with it and
      // the configuration, and equal consecutive results are dropped, so subscribers see only
      // changes.
      case 17: {
        Observable source = (Observable) this.first;
        LensBaseState2 baseState = (LensBaseState2) this.second;

        Intrinsics.checkNotNullParameter(source, "$colorSpecObservable");
        Intrinsics.checkNotNullParameter(baseState, "$configuration");

        return source.map(new ColorSpecMapper(object, baseState, 1)).distinctUntilChanged();
      }

      // The pair carries a class and a shouldTrigger flag. The transform decides whether that
      // class should publish now.
      case 16: {
        Transform transform = (Transform) this.first;
        Map publishActions = (Map) this.second;
        kotlin.Pair pair = (kotlin.Pair) object;

        PublishSource itera;

        Intrinsics.checkNotNullParameter(transform, "$triggerPublishTransformer");
        Intrinsics.checkNotNullParameter(publishActions, "$publishActions");
        Intrinsics.checkNotNullParameter(pair, "$dstr$clazz$shouldTrigger");
        Class clazz = (Class) pair.getFirst();
        boolean shouldTrigger = (Boolean) pair.getSecond();
        Intrinsics.checkNotNullExpressionValue(clazz, "clazz");
        // On true, the publish source registered for the class is returned. Both a false answer
        // and a class with no entry in the map give EmptySource; for example, (SomeAction.class,
        // true) with no map entry yields EmptySource.
        if ((Boolean) transform.apply(clazz, shouldTrigger)) {
          itera = (PublishSource) publishActions.get(clazz);
          if (itera == null) {
            itera = EmptySource.INSTANCE;
          }
        } else {
          itera = EmptySource.INSTANCE;
        }

        return itera;
      }

      // The incoming Long only has to be non-null. Every tick looks up the same lens id in the
      // registry of the lens core's config and wraps that source in a SessionSource.
      case 11: {
        LensCore2 lensCore = (LensCore2) this.first;
        LensId lensId = (LensId) this.second;
        Long value = (Long) object;
        Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
        Intrinsics.checkNotNullParameter(value, "it");
        ObservableBridge<UnitValue> source = lensCore.getConfig().lensRegistry().get(lensId);
        // If the registry holds no source for the lens id, this throws a NullPointerException
        // rather than returning an empty stream.
        Objects.requireNonNull(source);
        return new SessionSource<>(source);
      }

      // Passes on tagged results only after a filter was applied; a false flag gives an empty
      // stream.
      case 10: {
        ProcessorOutputs processor = (ProcessorOutputs) this.first;
        String tag = (String) this.second;
        Boolean applied = (Boolean) object;
        Intrinsics.checkNotNullParameter(processor, "this$0");
        Intrinsics.checkNotNullParameter(tag, "$tag");
        Intrinsics.checkNotNullParameter(applied, "applied");
        if (!applied) {
          return EmptyStream.INSTANCE;
        }

        // The value is read lazily from the processor on each true flag. It must be non-null, and
        // it is then filtered by RESULT_FILTER, mapped by RESULT_MAPPER and finally tagged with
        // the captured tag.
        Object value = processor.filterLifecycleAsResultsWithStatus.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-filterLifecycleAsResultsWithStatus>(...)");

        return ((Observable) value)
            .filter(Filter2.RESULT_FILTER)
            .map(Mappers.RESULT_MAPPER)
            .map(new TagMapper(tag, 1));
      }

      // A CaptureEvent first runs the config's request with AllCriteria. Any other snapshot event
      // uses the already-completed task. In both cases the captured observable is subscribed only
      // after that task completes.
      case 5: {
        SnapshotRepository item = (SnapshotRepository) this.first;
        Observable observable2_6 = (Observable) this.second;
        SnapshotEvent view1_4 = (SnapshotEvent) object;
        Intrinsics.checkNotNullParameter(item, "this$0");
        Intrinsics.checkNotNullParameter(view1_4, "it");
        CompletableTask task;
        if (view1_4 instanceof CaptureEvent) {
          task = item.config.request(AllCriteria.INSTANCE);
        } else {
          int size = CompletableTask.BUFFER_SIZE;
          task = CompletedTask.INSTANCE;
        }
        Objects.requireNonNull(task);
        return new SourceObservable2<>(task).andThen(observable2_6);
      }

      // An empty lens list returns the shared empty list without calling the ranking transform.
      // Otherwise the transform ranks the lenses with the given priority.
      case 1: {
        List v = (List) this.first;
        LoggingTransformer lensCarouselLogger = (LoggingTransformer) this.second;
        Priority priority = (Priority) object;
        Intrinsics.checkNotNullParameter(v, "$lenses");
        Intrinsics.checkNotNullParameter(lensCarouselLogger, "this$0");
        Intrinsics.checkNotNullParameter(priority, "priority");
        return v.isEmpty()
          ? EmptyLists.EMPTY
          : (List<RankedLens>) lensCarouselLogger.transform.apply(v, priority);
      }
    }
  }

  /**
   * Asks for the next page only when no load is in progress and the value from the layout manager
   * has reached the item count minus 3. For example, with 20 items, results of 17 or more return
   * true and 16 returns false.
   */
  @Override
  public boolean shouldLoadMore(Object object) {
    ImagePickerListBinder imagePickerListBinder = (ImagePickerListBinder) first;
    LinearLayoutManager layoutManager = (LinearLayoutManager) this.second;
    RecyclerViewScrollEvent recyclerViewScrollEvent = (RecyclerViewScrollEvent) object;
    Intrinsics.checkNotNullParameter(imagePickerListBinder, "this$0");
    Intrinsics.checkNotNullParameter(layoutManager, "$manager");
    Intrinsics.checkNotNullParameter(recyclerViewScrollEvent, "it");
    if (!imagePickerListBinder.state.loading) {
      int result = layoutManager.X0();
      int adpterSize = imagePickerListBinder.state.items.size() - 3;
      // The debug line is logged on every check that is not loading, whether or not it returns
      // true.
      com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("DefaultImagePickerView");
      if (result >= adpterSize) {
        return (true);
      }
    }
    return(false);
  }

  /**
   * Forwards touches on the captured view through a gesture detector built for this emitter. The
   * view's listener and the ViewHider are tied to the emitter through DisposableHelper.i.
   */
  @Override
  public void onSubscribe(ViewEventEmitter emitter) {
    MediaPickerTouchBinder this_1 = (MediaPickerTouchBinder) this.first;
    View view = (View) this.second;

    Intrinsics.checkNotNullParameter(this_1, "this$0");
    Intrinsics.checkNotNullParameter(view, "$view");
    // The binder's detector factory builds a GestureDetector from the view's context and a
    // TouchDetectorListener. That listener holds both the binder and this emitter, so gestures
    // reach this subscriber.
    Transform detectorFactory = (Transform) this_1.detectorFactory;
    Context parent = view.getContext();
    Intrinsics.checkNotNullExpressionValue(parent, "view.context");
    GestureDetector detector = (GestureDetector) detectorFactory.apply(parent, new TouchDetectorListener(this_1, emitter));

    // Touches on the view are forwarded through the detector, replacing any touch listener the
    // view had before.
    view.setOnTouchListener(new TouchForwarder(detector, this_1));

    // A ViewHider of kind 2 for this view is wrapped as a consumer and attached to the emitter.
    // The emitter must be a DisposableRef, or the cast throws.
    ViewHider hide2 = new ViewHider(view, 2);

    RunnableConsumer consumer = new RunnableConsumer(hide2);
    com.belrorix.camerakit.internal.DisposableHelper.set((DisposableRef) emitter, consumer);
  }

  /**
   * Reports one impression of the media picker. It combines the largest visible position with the
   * shown result and sends a custom lens event holding a JSON summary to the filter source's
   * listener.
   */
  @Override
  public Object reportShown(Object object, Object object2) {
    FilterSource2 filterSource = (FilterSource2) this.first;
    Event showAction = (Event) this.second;
    Integer maxVisiblePosition = (Integer) object;
    ShownResult shownResult = (ShownResult) object2;

    Intrinsics.checkNotNullParameter(filterSource, "this$0");
    Intrinsics.checkNotNullParameter(showAction, "$showAction");
    Intrinsics.checkNotNullParameter(maxVisiblePosition, "maxVisiblePosition");
    Intrinsics.checkNotNullParameter(shownResult, "shownResult");

    ActionListener actionListener = filterSource.listener;
    int maxVisibleIndex = maxVisiblePosition;

    JsonObjectWrapper json = new JsonObjectWrapper();
    // photo is 1 for ActionConsumer2, ImagesWithFaces and LensImages actions, and video is 1 for
    // ActionConsumer2 and Videos. A Videos action thus gives photo 0 and video 1, while
    // MediaImages gives 0 for both.
    json.putNumber("photo", (!(showAction instanceof ActionConsumer2) && !(showAction instanceof ImagesWithFaces) && !(showAction instanceof LensImages)) ? 0 : 1);
    json.putNumber("video", !(showAction instanceof ActionConsumer2) && !(showAction instanceof Videos) ? 0 : 1);

    // Counts the camera-roll images among the shown items. If the count ever wraps past
    // Integer.MAX_VALUE to a negative number, an ArithmeticException is thrown instead of
    // reporting it.
    List<MediaItem> list = shownResult.items;
    Iterator<MediaItem> iterator = list.iterator();
    int index = 0;
    while (iterator.hasNext()) {
      MediaItem element = iterator.next();
      if (!(element instanceof CameraRollImage))
          continue;
      if (++index < 0) throw new ArithmeticException("Count overflow has happened.");
    }
    json.putNumber("photo_count", index);

    // Counts the video items the same way, with the same wrap-around guard. Items of other types
    // add to neither count.
    int dev = 0;
    List<MediaItem> list2 = shownResult.items;
    iterator = list2.iterator();
    while (iterator.hasNext()) {
      MediaItem element = iterator.next();
      if (!(element instanceof VideoMedia)) continue;
      if (++dev < 0) throw new ArithmeticException("Count overflow has happened.");
    }
    json.putNumber("video_count", dev);
    json.putNumber("max_visible_index", maxVisibleIndex);

    String jsonString = json.toString();
    Intrinsics.checkNotNullExpressionValue(jsonString, "JsonObject().apply {\n        addProperty(PHOTO_KEY, showAction.photoValue())\n        addProperty(VIDEO_KEY, showAction.videoValue())\n        addProperty(PHOTO_COUNT_KEY, shownResult.photoCount())\n        addProperty(VIDEO_COUNT_KEY, shownResult.videoCount())\n        addProperty(MAX_VISIBLE_INDEX_KEY, maxVisiblePosition)\n    }.toString()");

    // The event carries the fixed name and the JSON text, with all other fields null, and goes out
    // wrapped in OnLensCustomEvent. The combiner's own result is just Unit.
    Event2 event = new Event2("green_screen_media_picker", null, null, null, null, jsonString, null, null, null, 478);
    actionListener.onEvent(new OnLensCustomEvent(event));
    return UnitValue.INSTANCE;
  }

  /**
   * Starts a display-related source chosen by kind (kind 14, the default branch, went back to
   * DispatchCallback.java's subscribe).
   */
  @Override
  public void observeDisplay(ObservableEmitter emitter) {
    // Kind 13 is the only case here; for any other kind, the emitter is left untouched.
    switch (this.kind) {
      case 13: {
        Context ctx = (Context) this.first;
        ExtensionCallback extenal = (ExtensionCallback) this.second;
        Intrinsics.checkNotNullParameter(ctx, "$this_observeActualDisplayRotation");
        Intrinsics.checkNotNullParameter(extenal, "$orientationToRotationMapper");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The orientation listener turns device orientation changes into rotations through the
        // captured mapper and pushes them to the emitter, using the context passed in.
        OrientationListener listener = new OrientationListener(extenal, emitter, ctx);
        // When orientation cannot be detected, the stream completes without emitting anything.
        // Otherwise the listener is enabled and handed to DisposableHelper.i together with the emitter.
        if (listener.canDetectOrientation()) {
          listener.enable();
          ActionRunnable disposable = new ActionRunnable(listener);
          RunnableConsumer consumer = new RunnableConsumer(disposable);
          com.belrorix.camerakit.internal.DisposableHelper.set((SafeSubscriber) emitter, consumer);
        } else {
          ((SafeSubscriber) emitter).onComplete();
        }
        return;
      }
    }
  }

  /**
   * Kind 13: the context and orientation-to-rotation mapper read by observeDisplay.
   */
  public DispatchCallback(Context context, ExtensionCallback extensionCallback) {
    super();
    this.kind = 13;
    this.first = context;
    this.second = extensionCallback;
  }

  /**
   * Kind 1: the lens list and the carousel logger whose transform ranks that list in apply.
   */
  public DispatchCallback(List v, LoggingTransformer transform) {
    super();
    this.kind = 1;
    this.first = v;
    this.second = transform;
  }

  public DispatchCallback(ExpandedCtaUseCase expandedCtaUseCase, ViewModelFactory2 viewModelFactory2) {
    super();
    this.kind = 27;
    this.first = expandedCtaUseCase;
    this.second = viewModelFactory2;
  }

  public DispatchCallback(ResolvableUri resolvableUri, ContentTransformer2 contentTransformer2) {
    super();
    this.kind = 28;
    this.first = resolvableUri;
    this.second = contentTransformer2;
  }

  public DispatchCallback(FilterSource filterSource, FilterInfo filterInfo) {
    super();
    kind = 21;
    this.first = filterSource;
    this.second = filterInfo;
  }

  public DispatchCallback(FilterSource filterSource, LensCore2 lensCore2) {
    super();
    this.kind = 22;
    this.first = filterSource;
    this.second = lensCore2;
  }

  /**
   * Kind 29 has no case of its own, so apply runs its default body with these two values.
   */
  public DispatchCallback(ComponentProvider3 componentProvider, ResultSource resultSource) {
    super();
    this.kind = 29;
    this.first = componentProvider;
    this.second = resultSource;
  }

  public DispatchCallback(Observable replayedResults, SwappableDisposable serialDisposable) {
    super();
    this.kind = 3;
    this.first = replayedResults;
    this.second = serialDisposable;
  }

  public DispatchCallback(Observable colorSpecObservable, LensBaseState2 configuration) {
    super();
    this.kind = 17;
    this.first = colorSpecObservable;
    this.second = configuration;
  }

  /**
   * Kind 25: the binder and view that onSubscribe casts its fields back to.
   */
  public DispatchCallback(MediaPickerTouchBinder binder, View view) {
    super();
    this.kind = 25;
    this.first = binder;
    this.second = view;
  }

  public DispatchCallback(ProviderFactory providerFactory, UseCase useCase) {
    super();
    this.kind = 18;
    this.first = providerFactory;
    this.second = useCase;
  }

  public DispatchCallback(ProcessorOutputs processorOutputs, String tag) {
    super();
    this.kind = 10;
    this.first = processorOutputs;
    this.second = tag;
  }

  public DispatchCallback(ContextBase3 context, Lens2 lens2) {
    super();
    kind = 24;
    this.first = context;
    this.second = lens2;
  }


  public DispatchCallback(Transform transform, Map v) {
    super();
    this.kind = 16;
    this.first = transform;
    this.second = v;
  }


  /**
   * Kind 0: the filter source and show action that reportShown reads.
   */
  public DispatchCallback(FilterSource2 filterSource, Event showAction) {
    super();
    this.kind = 0;
    this.first = filterSource;
    this.second = showAction;
  }

  public DispatchCallback(SnapshotRepository snapshotRepository, Observable observable) {
    super();
    this.kind = 5;
    this.first = snapshotRepository;
    this.second = observable;
  }

  public DispatchCallback(LensTools2 lensTools, ViewModelFactory viewModelFactory) {
    super();
    kind = 19;
    this.first = lensTools;
    this.second = viewModelFactory;
  }

  /**
   * Kind 2: the picker binder and layout manager that shouldLoadMore reads.
   */
  public DispatchCallback(ImagePickerListBinder v, LinearLayoutManager j) {
    super();
    kind = 2;
    this.first = v;
    this.second = j;
  }

  /**
   * Kind 11: the lens core whose registry is queried, and the lens id it is queried with.
   */
  public DispatchCallback(LensCore2 lensCore, LensId lensId) {
    super();
    this.kind = 11;
    this.first = lensCore;
    this.second = lensId;
  }

}
