/*
 * A function object whose behaviour is picked by kind: test, combine and apply2 each switch on it,
 * and a kind a method does not handle throws IllegalStateException. combine is a reducer that
 * follows which lens is in use and, when the lens changes or goes away, records the previous lens
 * with its elapsed milliseconds. apply2 maps inputs to results: an entry point, an unwrapped
 * value, the session's lens among a selection, a camera-attach command, an image-processing state,
 * or a UI event turned into a single-item observable.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

// Moved out of LensFunction.java (stays on build/excluded.txt): test's kind 7, combine's
// lens-used-time reducer (every kind but 0) and apply2's kinds 3, 4, 10, 11, 13, 20, 21, 22, 25
// and 28. Each needs a name found nowhere in the tree: LensSignal, ForegroundState, LensLifecycle,
// EmptySingleton2, LensOptional, EntryPoints, ValueHolder, IdleHandle, SingleItemObservable, LensRegistry,
// LensPredicate, EventsResolver.Lookup, CameraReady, ActivityState, LensStateUpdate, UiEvent. A LensFunction of these kinds now throws
// IllegalStateException from that method; each goes back with its names. Kind 19 (test) went back with
// EmptySingleton2 written, apply2's kind 5 with IdleHandle written, test's kind 8 with LensLifecycle read as
// AbstractComponent, apply2's kind 22 with ActivityState written (the interface of EmptyContext and Idle), apply2's kind
// 27 with BaseOptions3 read as LensVisibilityState and EmptyBase.EMPTY as EmptyObservable.INSTANCE.
// apply2's kinds 10 and 20 went back with SingleItemObservable read as ScalarSingle (Observable.just:
// kind 28 pairs it with EmptyObservable3, an Observable; SingleValueSource is the Maybe one).
// apply2's kind 13 went back with EventsResolver.Lookup read as EventsResolver (its obtainEvents).
// The original class header is kept below as it was.
public final class LensFunction implements app.lens2.Combiner, app.lens2.IoFunction, app.lens2.ItemPredicate {
  /**
   * Chooses the case in every method; the one constructor serves all kinds.
   */
  public final int kind;

  public LensFunction(int kind) {
    this.kind = kind;
  }

  public boolean test(Object param) {
    switch (kind) {
      // True only for ForegroundState signals; any other signal gives false.
      case 7:
        {
          app.lens2.LensSignal it = (app.lens2.LensSignal) param;
          Intrinsics.checkNotNullParameter(it, "it");
          return it instanceof app.lens2.ForegroundState;
        }
      default:
        throw new IllegalStateException();
    }
  }

  /**
   * Every kind takes this reducer. param is the previous tracking state, param2 the newly seen
   * optional lens, and the result is the next state.
   */
  public Object combine(Object param, Object param2) {
    switch (kind) {
      default:
        {
          app.lens2.LensUsedTimeTracking state = (app.lens2.LensUsedTimeTracking) param;
          app.lens2.LensOptional lensOptional = (app.lens2.LensOptional) param2;
          Intrinsics.checkNotNullParameter(state, "state");
          Intrinsics.checkNotNullParameter(lensOptional, "lensOptional");
          // No lens before and one now: timing begins for the new lens and no used-time pair is
          // recorded.
          if (!state.lens.isPresent() && lensOptional.isPresent()) {
            state.stopwatch.running = false;
            state.stopwatch.start();
            return app.lens2.LensUsedTimeTracking.copy(state, null, lensOptional, null, 1);
          } else {
            if (!state.lens.isPresent() || lensOptional.isPresent()) {
              // Two present lenses are compared by id, so an equal lens seen again keeps the
              // running stopwatch and returns state itself.
              if (state.lens.isPresent() && lensOptional.isPresent()) {
                if (!Intrinsics.areEqual(
                    ((app.lens2.Lens2) state.lens.get()).id, ((app.lens2.Lens2) lensOptional.get()).id)) {
                  // Lens changed: the old lens is paired with its time so far, e.g. lens A used
                  // 4000 ms then B chosen gives (A, 4000), and the stopwatch restarts for B.
                  kotlin.Pair lastUsedFxAndTime =
                      new kotlin.Pair(
                          state.lens.get(),
                          state.stopwatch.elapsed(TimeUnit.MILLISECONDS));
                  state.stopwatch.running = false;
                  state.stopwatch.start();
                  return app.lens2.LensUsedTimeTracking.copy(
                      state, null, lensOptional, lastUsedFxAndTime, 1);
                }
                return state;
              } else {
                // Reached only when neither state nor the new optional holds a lens.
                return app.lens2.LensUsedTimeTracking.copy(state, null, null, null, 3);
              }
            } else {
              // Lens present before and gone now: the pair is recorded and the stopwatch is
              // stopped without a restart, so no lens is timed until one is chosen again.
              kotlin.Pair lastUsedFxAndTime =
                  new kotlin.Pair(
                      state.lens.get(),
                      state.stopwatch.elapsed(TimeUnit.MILLISECONDS));
              state.stopwatch.running = false;
              return app.lens2.LensUsedTimeTracking.copy(state, null, lensOptional, lastUsedFxAndTime, 1);
            }
          }
        }
    }
  }

  public Object apply2(Object param) {
    switch (kind) {
      case 3:
        {
          // The input is only null-checked; the result is always the default entry point.
          app.lens2.EmptyFilter it = (app.lens2.EmptyFilter) param;
          Intrinsics.checkNotNullParameter(it, "it");
          return new app.lens2.OpenEntryPoint(app.lens2.EntryPoints.DEFAULT_ID);
        }
      case 4:
        {
          app.lens2.ValueHolder it = (app.lens2.ValueHolder) param;
          Intrinsics.checkNotNullParameter(it, "it");
          return it.getValue();
        }
      case 11:
        {
          // Returns the first lens whose id equals the selection's session id, or an empty
          // optional when none matches, including an empty lens list.
          app.lens2.AbstractLensSelection it = (app.lens2.AbstractLensSelection) param;
          Intrinsics.checkNotNullParameter(it, "it");
          for (app.lens2.Lens2 lens : it.getLenses()) {
            if (Intrinsics.areEqual(lens.id, it.getSessionId())) {
              app.lens2.LensRegistry registry = app.lens2.LensHolder.REGISTRY;
              ((app.lens2.LensPredicate) app.lens2.LensHolder.PREDICATE).test(lens);
              return app.lens2.LensOptional.ofNullable(lens);
            }
          }
          return app.lens2.LensOptional.ofNullable(null);
        }
      case 21:
        {
          app.lens2.CameraResult cameraResult = (app.lens2.CameraResult) param;
          Intrinsics.checkNotNullParameter(cameraResult, "cameraResult");
          // A ready camera yields the disabled state and any other result the enable command; both
          // carry the same "AttachCameraToCameraCapture" name.
          return (cameraResult instanceof app.lens2.CameraReady)
              ? new app.lens2.DisabledState2("AttachCameraToCameraCapture")
              : new app.lens2.EnableCommand("AttachCameraToCameraCapture");
        }
      case 25:
        {
          app.lens2.BaseOptions4 it = (app.lens2.BaseOptions4) param;
          Intrinsics.checkNotNullParameter(it, "it");
          Set<com.belrorix.camerakit.internal.MediaCategory> imageTypes = app.lens2.MediaTypes.IMAGE_TYPES;
          // ProcessingState2 and LensStateUpdate are handled the same way; they differ only in the
          // state class they produce.
          if (it instanceof app.lens2.ProcessingState2) {
            app.lens2.ProcessingState2 state = (app.lens2.ProcessingState2) it;
            app.lens2.LensId lensId = state.lensId;
            app.lens2.CacheBase2 config = state.selected.getConfig();
            Iterable images = state.images;
            // collectionSizeOrDefault sizes the list to the images' count, or 10 when images is
            // not a Collection.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (app.lens2.ConfigHolder configHolder : (Iterable<app.lens2.ConfigHolder>) images) {
              // Each image becomes an ImageKey built from its config and scheduler, with
              // EmptyHandler as the handler.
              list.add(
                  new app.lens2.ImageKey(
                      configHolder.getConfig(),
                      configHolder.getScheduler(),
                      app.lens2.EmptyHandler.INSTANCE));
            }
            return new app.lens2.ProcessingState(lensId, config, kotlin.collections.CollectionsKt.toList(list));
          } else if (it instanceof app.lens2.LensStateUpdate) {
            app.lens2.LensStateUpdate update = (app.lens2.LensStateUpdate) it;
            app.lens2.LensId lensId = update.lensId;
            app.lens2.CacheBase2 config = update.selected.getConfig();
            Iterable images = update.images;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
            for (app.lens2.ConfigHolder configHolder : (Iterable<app.lens2.ConfigHolder>) images) {
              list.add(
                  new app.lens2.ImageKey(
                      configHolder.getConfig(),
                      configHolder.getScheduler(),
                      app.lens2.EmptyHandler.INSTANCE));
            }
            return new app.lens2.IdleLensState(lensId, config, kotlin.collections.CollectionsKt.toList(list));
          } else if (it instanceof app.lens2.BaseStub) {
            // The two stub states map to user messages, no photos and no faces, with no other
            // content.
            return new app.lens2.LensMessage2(
                null, com.rendania.halftime.R.string.image_picker_no_photos);
          } else if (it instanceof app.lens2.BaseTask) {
            return new app.lens2.LensMessage2(
                null, com.rendania.halftime.R.string.image_picker_no_faces);
          } else if (Intrinsics.areEqual(it, app.lens2.EmptyCompletable.INSTANCE)) {
            return app.lens2.EmptyResult4.INSTANCE;
          } else {
            // Any state besides the five handled ones fails here.
            throw new NoWhenBranchMatchedException();
          }
        }
      case 28:
        {
          app.lens2.UiEvent event = (app.lens2.UiEvent) param;
          Intrinsics.checkNotNullParameter(event, "event");
          // Stays null unless a branch builds an observable; every path that leaves it null ends
          // in EMPTY.
          Object observable = null;
          if (Intrinsics.areEqual(event, app.lens2.EmptyStateHolder4.INSTANCE)) {
            observable = new app.lens2.SingleItemObservable<>(app.lens2.EmptyCompletion.INSTANCE);
          } else {
            if (event instanceof app.lens2.ItemSelected) {
              app.lens2.CacheBase2 itemId = ((app.lens2.ItemSelected) event).item.id;
              // Only a LensId item id makes an event; any other id type falls through to the empty
              // observable.
              app.lens2.LensId lensId = itemId instanceof app.lens2.LensId ? (app.lens2.LensId) itemId : null;
              if (lensId != null) {
                observable =
                    new app.lens2.SingleItemObservable<>(new app.lens2.MediaSelectedEvent(lensId));
              }
              if (observable != null) {
                return observable;
              }
            } else if (!(event instanceof app.lens2.EditButtonClicked2)) {
              // The scroll position is passed on unchanged as a LastVisibleItemPosition event.
              if (event instanceof app.lens2.LastVisibleItemPosition2) {
                return new app.lens2.SingleItemObservable<>(
                    new app.lens2.LastVisibleItemPosition(
                        ((app.lens2.LastVisibleItemPosition2) event).position));
              } else if (event instanceof app.lens2.EmptyMediaSource) {
                return new app.lens2.SingleItemObservable<>(app.lens2.NoOpHolder2.INSTANCE);
              }
            } else {
              app.lens2.CacheBase2 itemId = ((app.lens2.EditButtonClicked2) event).item.id;
              app.lens2.LensId lensId = itemId instanceof app.lens2.LensId ? (app.lens2.LensId) itemId : null;
              if (lensId != null) {
                observable =
                    new app.lens2.SingleItemObservable<>(new app.lens2.EditButtonClicked(lensId));
              }
              if (observable != null) {
                return observable;
              }
            }
            // Reached for unrecognised events and for ItemSelected or EditButtonClicked2 whose id
            // is not a LensId.
            observable = app.lens2.EmptyObservable3.EMPTY;
          }
          return observable;
        }
      default:
        // apply2 kinds not listed above throw rather than return a value.
        throw new IllegalStateException();
    }
  }

}
