/*
 * Bundles many small stateless callbacks into one class. Each instance carries a kind number, and
 * the predicate test, the two-argument combine and the one-argument apply2 each switch on that
 * number to pick the branch to run. The constants built in the static block are the shared
 * instances, one for each kind. A kind only has meaning for a method that has a case for it.
 * combine handles kind 0 alone, and in each method a kind without its own branch either throws
 * IllegalStateException or falls into that method's default branch, which casts the argument to
 * that branch's type.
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

/**
 * In most branches the argument is cast and then passed through a Kotlin null check. A null input
 * is therefore rejected, and an argument of the wrong type fails at the cast with
 * ClassCastException.
 */
public final class LensFunction implements app.lens2.Combiner, app.lens2.IoFunction, app.lens2.ItemPredicate {

  public static final app.lens2.LensFunction COMBINE_STOP_SIGNALS;

  public static final app.lens2.LensFunction IS_SNAPPABLE;

  public static final app.lens2.LensFunction ATTACH_CAROUSEL_SNAPPABLES;

  public static final app.lens2.LensFunction OPEN_ENTRY_POINT;

  public static final app.lens2.LensFunction EXTRACT_VALUE;

  public static final app.lens2.LensFunction TO_CAROUSEL_STATE;

  public static final app.lens2.LensFunction NOT_EMPTY_LIST;

  public static final app.lens2.LensFunction IS_FOREGROUND_STATE;

  public static final app.lens2.LensFunction IS_LIFECYCLE_SIGNAL;

  public static final app.lens2.LensFunction IS_ITEM_SNAPSHOT;

  public static final app.lens2.LensFunction TO_LENS_EVENT;

  public static final app.lens2.LensFunction REMOVE_MATCHING_SOURCE;

  public static final app.lens2.LensFunction RESERVED_12;

  public static final app.lens2.LensFunction LENS_CORE_SELECTOR;

  public static final app.lens2.LensFunction IS_NOT_HIDDEN_VALUE;

  public static final app.lens2.LensFunction WRAP_LENSES;

  public static final app.lens2.LensFunction IS_NOT_EMPTY_COLLECTION;

  public static final app.lens2.LensFunction EXTRACT_KEY;

  public static final app.lens2.LensFunction IS_EMPTY_SINGLETON;

  public static final app.lens2.LensFunction TO_NO_OP_TARGET;

  public static final app.lens2.LensFunction ATTACH_CAMERA_CAPTURE;

  public static final app.lens2.LensFunction TO_ACTIVITY_RESULT;

  public static final app.lens2.LensFunction OPTIONAL_ORIGINAL;

  public static final app.lens2.LensFunction RESERVED_24;

  public static final app.lens2.LensFunction TO_PICKER_STATE;

  public static final app.lens2.LensFunction TO_KEYBOARD_EVENT;

  public static final app.lens2.LensFunction TO_RESULT_MESSAGE;

  public static final app.lens2.LensFunction TO_OPTIONAL_EVENT;

  public static final app.lens2.LensFunction TO_LENS_HOST_STATE;

  /**
   * Selects the branch in test, combine and apply2. It is fixed at construction, so an instance's
   * behaviour never changes. The constants use the values 0 to 29, except 18.
   */
  public final int kind;

  static {

    COMBINE_STOP_SIGNALS = new app.lens2.LensFunction(0);

    IS_SNAPPABLE = new app.lens2.LensFunction(1);

    ATTACH_CAROUSEL_SNAPPABLES = new app.lens2.LensFunction(2);

    OPEN_ENTRY_POINT = new app.lens2.LensFunction(3);

    EXTRACT_VALUE = new app.lens2.LensFunction(4);

    TO_CAROUSEL_STATE = new app.lens2.LensFunction(5);

    NOT_EMPTY_LIST = new app.lens2.LensFunction(6);

    IS_FOREGROUND_STATE = new app.lens2.LensFunction(7);

    IS_LIFECYCLE_SIGNAL = new app.lens2.LensFunction(8);

    IS_ITEM_SNAPSHOT = new app.lens2.LensFunction(9);

    TO_LENS_EVENT = new app.lens2.LensFunction(10);

    REMOVE_MATCHING_SOURCE = new app.lens2.LensFunction(11);

    RESERVED_12 = new app.lens2.LensFunction(12);

    LENS_CORE_SELECTOR = new app.lens2.LensFunction(13);

    IS_NOT_HIDDEN_VALUE = new app.lens2.LensFunction(14);

    WRAP_LENSES = new app.lens2.LensFunction(15);

    IS_NOT_EMPTY_COLLECTION = new app.lens2.LensFunction(16);

    EXTRACT_KEY = new app.lens2.LensFunction(17);

    IS_EMPTY_SINGLETON = new app.lens2.LensFunction(19);

    TO_NO_OP_TARGET = new app.lens2.LensFunction(20);

    ATTACH_CAMERA_CAPTURE = new app.lens2.LensFunction(21);

    TO_ACTIVITY_RESULT = new app.lens2.LensFunction(22);

    OPTIONAL_ORIGINAL = new app.lens2.LensFunction(23);

    RESERVED_24 = new app.lens2.LensFunction(24);

    TO_PICKER_STATE = new app.lens2.LensFunction(25);

    TO_KEYBOARD_EVENT = new app.lens2.LensFunction(26);

    TO_RESULT_MESSAGE = new app.lens2.LensFunction(27);

    TO_OPTIONAL_EVENT = new app.lens2.LensFunction(28);

    TO_LENS_HOST_STATE = new app.lens2.LensFunction(29);
  }

  /**
   * Any int is accepted. A kind with no case in a method reaches that method's default branch or a
   * throwing branch.
   */
  public LensFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public boolean test(Object param) {
    switch (kind) {
      // Kinds 6 and 16 both check a list for non-emptiness. For example, an empty list gives false
      // and a one-element list gives true.
      case 6:
        {
          List<?> it = (List<?>) param;
          Intrinsics.checkNotNullParameter(it, "it");
          return !it.isEmpty();
        }
      case 9:
        {
          app.lens2.ValueSupplier it = (app.lens2.ValueSupplier) param;
          Intrinsics.checkNotNullParameter(it, "it");
          return it instanceof app.lens2.ItemSnapshot;
        }
      case 14:
        {
          app.lens2.AbstractConfig4 it = (app.lens2.AbstractConfig4) param;
          Intrinsics.checkNotNullParameter(it, "it");
          return !(it instanceof app.lens2.HiddenValue);
        }
      case 16:
        {
          // The cast is to List, so the argument must be a List even though only the Collection
          // method isEmpty is called.
          Collection<?> it = (List<?>) param;
          Intrinsics.checkNotNullParameter(it, "it");
          return !it.isEmpty();
        }
      case 19:
        {
          app.lens2.ResultBase3 event = (app.lens2.ResultBase3) param;
          Intrinsics.checkNotNullParameter(event, "event");
          // True only for EmptySingleton2 events; any other ResultBase3 gives false.
          return event instanceof app.lens2.EmptySingleton2;
        }
      case 8:
        {
          // LensLifecycle is read as AbstractComponent, the base of NoneLifecycle and TurnedOffState (as in LensTransforms' index 1).
          app.lens2.AbstractComponent lifecycle = (app.lens2.AbstractComponent) param;
          Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
          // Either of the two lifecycle types counts as a match, and every other AbstractComponent
          // gives false.
          return (lifecycle instanceof app.lens2.NoneLifecycle || lifecycle instanceof app.lens2.TurnedOffState);
        }
      // Kind 7 was moved with its lines to LensFunctionCases.java: it needs a name found nowhere.
      case 7:
        throw new IllegalStateException("LensFunction kind " + kind);
      default:
        {
          // Every kind without its own case lands here, such as 0 or 29, and the argument must
          // then be a Callback6.
          app.lens2.Callback6 it = (app.lens2.Callback6) param;
          Intrinsics.checkNotNullParameter(it, "it");
          // Unwraps the consumable's value as a FactoryBase, creates a handle, reads its type and
          // checks that type against IMAGE_TYPES. Each cast fails with ClassCastException if the
          // object is of another type, and createHandle runs on every call.
          return app.lens2.MediaTypes.IMAGE_TYPES.contains(
              ((app.lens2.ProducerType)
                      ((app.lens2.FactoryBase) ((app.lens2.DefaultConsumable) it).value).createHandle())
                  .type);
        }
    }
  }

  @Override
  public Object combine(Object param, Object param2) {
    switch (kind) {
      case 0:
        {
          Boolean lensSourceCarouselScrollStopSignal = (Boolean) param;
          Boolean collectionsCarouselStopScrollSignal = (Boolean) param2;
          Intrinsics.checkNotNullParameter(
              lensSourceCarouselScrollStopSignal, "lensSourceCarouselScrollStopSignal");
          Intrinsics.checkNotNullParameter(
              collectionsCarouselStopScrollSignal, "collectionsCarouselStopScrollSignal");
          // Boolean OR of the two stop signals after unboxing. For example, (false, true) gives
          // true, and only (false, false) gives false.
          return lensSourceCarouselScrollStopSignal || collectionsCarouselStopScrollSignal;
        }
      // The lens-used-time reducer was moved with its lines to LensFunctionCases.java (LensOptional found nowhere, Stopwatch has no running/start/elapsed).
      default:
        // Every kind except 0 ends here, including kinds that have test or apply2 branches.
        throw new IllegalStateException("LensFunction kind " + kind);
    }
  }

  @Override
  public Object apply2(Object param) {
    switch (kind) {
      case 1:
        {
          kotlin.Pair<?, Boolean> pair = (kotlin.Pair<?, Boolean>) param;
          Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$isSnappable");
          // Only the pair's second element, the flag, is returned and the first is ignored. A null
          // second element would throw NullPointerException on unboxing.
          return ((Boolean) pair.getSecond()).booleanValue();
        }
      case 2:
        {
          Boolean isSnappable = (Boolean) param;
          Intrinsics.checkNotNullParameter(isSnappable, "isSnappable");
          // True yields a DisabledState2 and false an EnableCommand, and both carry the same name
          // string.
          return isSnappable
              ? new app.lens2.DisabledState2("AttachCarouselAndSnappablesToCamera")
              : new app.lens2.EnableCommand("AttachCarouselAndSnappablesToCamera");
        }
      case 15:
        {
          List<app.lens2.Lens2> lenses = (List<app.lens2.Lens2>) param;
          Intrinsics.checkNotNullParameter(lenses, "lenses");
          // Wraps the list, as given, in a new SourceObservable2 on each call.
          return new app.lens2.SourceObservable2(lenses);
        }
      case 17:
        {
          kotlin.Pair<?, app.lens2.AssetKey> pair = (kotlin.Pair<?, app.lens2.AssetKey>) param;
          Intrinsics.checkNotNullParameter(pair, "$dstr$_u24__u24$key");
          // Returns the key half of the pair and drops the first element.
          return (app.lens2.AssetKey) pair.getSecond();
        }
      case 23:
        {
          Boolean hideOriginal = (Boolean) param;
          Intrinsics.checkNotNullParameter(hideOriginal, "hideOriginal");
          // When the original is hidden, the shared IgnoringSink2 is returned. Otherwise a new
          // VisibleState3 is built whose option list holds a single OriginalLensOption with both
          // flags true.
          return hideOriginal
              ? app.lens2.IgnoringSink2.INSTANCE
              : new app.lens2.VisibleState3(
                  false,
                  common.ReactiveUtilsKt.singletonListOf(new app.lens2.OriginalLensOption(true, true)),
                  0,
                  false,
                  false,
                  false,
                  false,
                  null,
                  253);
        }
      case 26:
        {
          app.lens2.BaseAdapter2 it = (app.lens2.BaseAdapter2) param;
          Intrinsics.checkNotNullParameter(it, "it");
          // Maps each keyboard state to its event. KeyboardShown copies text, selection bounds and
          // key types, EmptyIterator maps to the shared NoneSingleton, and TextSelected keeps its
          // start and end. Any other subtype throws NoWhenBranchMatchedException.
          if (it instanceof app.lens2.KeyboardShown) {
            return new app.lens2.KeyboardShownEvent(
                ((app.lens2.KeyboardShown) it).text,
                ((app.lens2.KeyboardShown) it).selectionStart,
                ((app.lens2.KeyboardShown) it).selectionEnd,
                ((app.lens2.KeyboardShown) it).keyboardType,
                ((app.lens2.KeyboardShown) it).returnKeyType);
          } else if (it instanceof app.lens2.EmptyIterator) {
            return app.lens2.NoneSingleton.INSTANCE;
          } else if (it instanceof app.lens2.TextSelected) {
            return new app.lens2.TextSelection(
                ((app.lens2.TextSelected) it).start, ((app.lens2.TextSelected) it).end);
          } else {
            throw new NoWhenBranchMatchedException();
          }
        }
      case 5:
        {
          app.lens2.AbstractEntry it = (app.lens2.AbstractEntry) param;
          Intrinsics.checkNotNullParameter(it, "it");
          // ContentPreviewsState exposes its previews through a VisibleState, and IdleState4 gives
          // a fresh IdleHandle. Any other entry throws.
          if (it instanceof app.lens2.ContentPreviewsState) {
            return new app.lens2.VisibleState(((app.lens2.ContentPreviewsState) it).contentPreviews);
          } else if (it instanceof app.lens2.IdleState4) {
            return new app.lens2.IdleHandle();
          } else {
            throw new NoWhenBranchMatchedException();
          }
        }
      case 22:
        {
          app.lens2.ActivityState it = (app.lens2.ActivityState) param;
          Intrinsics.checkNotNullParameter(it, "it");
          // Compared by equality with the two singletons, not by type. An ActivityState equal to
          // neither throws NoWhenBranchMatchedException.
          if (Intrinsics.areEqual(it, app.lens2.EmptyContext.INSTANCE)) {
            return app.lens2.EmptyReplacement.INSTANCE;
          } else if (Intrinsics.areEqual(it, app.lens2.Idle.INSTANCE)) {
            return app.lens2.EmptyMaybe.INSTANCE;
          } else {
            throw new NoWhenBranchMatchedException();
          }
        }
      case 27:
        {
          app.lens2.BaseBuilder result = (app.lens2.BaseBuilder) param;
          Intrinsics.checkNotNullParameter(result, "result");
          // Unlike the other mapping cases, an unmatched result does not throw: baseOptions3 stays
          // null and the shared empty observable is returned. An ActivatedState2 gives a
          // VisibleMessage with its message, and an EmptyBehavior gives HiddenLens(true).
          app.lens2.LensVisibilityState baseOptions3 = null;
          if (result instanceof app.lens2.ActivatedState2) {
            baseOptions3 = new app.lens2.VisibleMessage(((app.lens2.ActivatedState2) result).message);
          } else if (result instanceof app.lens2.EmptyBehavior) {
            baseOptions3 = new app.lens2.HiddenLens(true);
          }
          // A matched state is wrapped in a new single-value source.
          return (baseOptions3 != null)
              ? new app.lens2.SingleValueSource<>(baseOptions3)
              : app.lens2.EmptyObservable.INSTANCE;
        }
      case 10:
        {
          kotlin.Pair<app.lens2.CoreEvent, app.lens2.CacheBase2> pair =
              (kotlin.Pair<app.lens2.CoreEvent, app.lens2.CacheBase2>) param;
          Intrinsics.checkNotNullParameter(pair, "$dstr$event$lensId");
          // The pair carries the event first and the lens id second. Both are null-checked before
          // any event field is read.
          final app.lens2.CoreEvent event = pair.getFirst();
          final app.lens2.CacheBase2 lensId = pair.getSecond();
          Intrinsics.checkNotNullExpressionValue(event, "event");
          Intrinsics.checkNotNullExpressionValue(lensId, "lensId");
          // Copies every event field into CustomEventData, adds the lens id, and wraps the
          // OnLensCustomEvent in a ScalarSingle.
          return new app.lens2.ScalarSingle<>(
              new app.lens2.OnLensCustomEvent(
                  new app.lens2.CustomEventData(
                      event.interactionName,
                      event.count,
                      event.maxTimeCount,
                      event.totalTime,
                      event.maxTime,
                      event.interactionValue,
                      event.sequence,
                      event.isFrontFacedCamera,
                      lensId)));
        }
      case 20:
        {
          app.lens2.UnitValue it = (app.lens2.UnitValue) param;
          Intrinsics.checkNotNullParameter(it, "$noName_0");
          // The argument is only null-checked. Each call returns a new ScalarSingle around the
          // shared NoOpTarget2.
          return new app.lens2.ScalarSingle<>(app.lens2.NoOpTarget2.INSTANCE);
        }
      case 13:
        {
          app.lens2.ServiceProvider2 it = (app.lens2.ServiceProvider2) param;
          // There is no null check in this branch: the provider goes straight to obtainEvents with
          // the fixed key "lensCore".
          return app.lens.EventsResolver.obtainEvents(it, "lensCore");
        }
      // Kinds 3, 4, 11, 21, 25, 28 were moved with their lines to LensFunctionCases.java: each needs a name found nowhere.
      // Kinds 10 and 20 came back, SingleItemObservable read as ScalarSingle (Observable.just); 13
      // came back too, EventsResolver.Lookup read as EventsResolver.
      case 3:
      case 4:
      case 11:
      case 21:
      case 25:
      case 28:
        throw new IllegalStateException("LensFunction kind " + kind);
      default:
        {
          // Every kind not handled above ends here, TO_LENS_HOST_STATE among them, so the argument
          // must be a BaseLensHost.
          app.lens2.BaseLensHost it = (app.lens2.BaseLensHost) param;
          Intrinsics.checkNotNullParameter(it, "it");
          // Matched by equality: IdleState9 maps to EmptyOperator2 and EmptyState19 maps to
          // ExtendedBody. Any other host throws NoWhenBranchMatchedException.
          if (Intrinsics.areEqual(it, app.lens2.IdleState9.INSTANCE)) {
            return app.lens2.EmptyOperator2.INSTANCE;
          } else if (Intrinsics.areEqual(it, app.lens2.EmptyState19.INSTANCE)) {
            return app.lens2.ExtendedBody.INSTANCE;
          } else {
            throw new NoWhenBranchMatchedException();
          }
        }
    }

  }
}
