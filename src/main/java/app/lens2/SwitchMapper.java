/*
 * Serves three callback roles behind one type: apply2 maps a value, test filters one, and
 * printMessage forwards SDK log lines. Each branch casts the value to the type its kind expects,
 * so a wrong type throws ClassCastException, and a null value fails the Intrinsics check. A branch
 * builds its result only from the value and fixed constants, which leaves kind as the only
 * instance state.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.DeviceClass;
import com.looksery.sdk.Logger;
import com.belrorix.lenses.camera.textinput.DefaultTextInputView;
import com.belrorix.lenses.camera.collections.hint.DefaultCollectionsCtaHintView;

import java.util.ArrayList;
import java.util.Map;

import app.lens2.Observable;


// One class for many small callbacks; kind selects which one an instance performs.
// Its other kinds, getFilters (FilterSource), combine (Combiner) and the imports only they use were moved
// with their lines to SwitchMapperCases.java (stays on build/excluded.txt).
public final class SwitchMapper implements IoFunction, ItemPredicate, Logger {
   /**
    * Shared instances, one per kind. Because kind is their only field, reusing them across streams
    * keeps no per-call state. Pick the instance whose kind the called method handles.
    */
   public static final SwitchMapper mapper0 = new SwitchMapper(0);
   public static final SwitchMapper mapper2 = new SwitchMapper(2);
   public static final SwitchMapper mapper3 = new SwitchMapper(3);
   public static final SwitchMapper mapper4 = new SwitchMapper(4);
   public static final SwitchMapper mapper8 = new SwitchMapper(8);
   public static final SwitchMapper mapper10 = new SwitchMapper(10);
   public static final SwitchMapper mapper12 = new SwitchMapper(12);
   public static final SwitchMapper mapper13 = new SwitchMapper(13);
   public static final SwitchMapper mapper14 = new SwitchMapper(14);
   public static final SwitchMapper mapper17 = new SwitchMapper(17);
   public static final SwitchMapper mapper18 = new SwitchMapper(18);
   public static final SwitchMapper mapper19 = new SwitchMapper(19);
   public static final SwitchMapper mapper20 = new SwitchMapper(20);
   public static final SwitchMapper mapper21 = new SwitchMapper(21);
   public static final SwitchMapper mapper22 = new SwitchMapper(22);
   public static final SwitchMapper mapper23 = new SwitchMapper(23);
   public static final SwitchMapper mapper26 = new SwitchMapper(26);
   public static final SwitchMapper mapper27 = new SwitchMapper(27);
   public static final SwitchMapper mapper29 = new SwitchMapper(29);
   public final int kind;

   public SwitchMapper(int kind) {
      this.kind = kind;
   }


   @Override
   public Object apply2(Object value) {
      int kind = this.kind;
      String creatorName = null;
      Object found = null;
      // apply2 handles kinds 0, 3, 10, 12, 13, 18, 19, 21, 22 and 27. Every one of these branches
      // returns or throws, so only other kinds reach the IllegalStateException.
      switch (kind) {
         case 0: {
            Boolean snappable = (Boolean) value;
            Intrinsics.checkNotNullParameter(snappable, "isSnappable");
            // True maps to LensEmptyState.instance and false to NotSnappable.instance. A null
            // Boolean fails the check before it is unboxed.
            return snappable.booleanValue() ? LensEmptyState.instance : NotSnappable.instance;
         }
         case 3:
            Intrinsics.checkNotNullParameter((Item3) value, "result");
            // Any non-null result maps to FALSE.
            return Boolean.FALSE;
         case 10: {
            AbstractBase8 result = (AbstractBase8) value;
            Intrinsics.checkNotNullParameter(result, "result");
            // GestureOutcome is read as BaseTransform, the base of SwipeGesture, WindowCapture and IgnoringSink.
            BaseTransform outcome;
            // EmptyState27 gives a SwipeGesture and EmptyMessage2 a WindowCapture, both with empty
            // insets. NullLensSource gives the shared IgnoringSink, and any other subtype throws
            // NoWhenBranchMatchedException.
            if (result instanceof EmptyState27) {
               ViewInsets insets = ViewInsets.EMPTY;
               outcome = new SwipeGesture(insets);
            } else if (result instanceof EmptyMessage2) {
               ViewInsets insets = ViewInsets.EMPTY;
               outcome = new WindowCapture(insets);
            } else {
               if (!(result instanceof NullLensSource)) {
                  throw new NoWhenBranchMatchedException();
               }
               outcome = IgnoringSink.INSTANCE;
            }
            return outcome;
         }
         case 12: {
            RemoteAssetDescriptor descriptor = (RemoteAssetDescriptor) value;
            Intrinsics.checkNotNullParameter(descriptor, "");
            return new RemoteAssetResult(descriptor);
         }
         case 13:
            Intrinsics.checkNotNullParameter((ComponentBase) value, "");
            throw null;
         case 18: {
            ItemSelectedEvent event = (ItemSelectedEvent) value;
            com.belrorix.camerakit.internal.u2_2 scope = com.belrorix.camerakit.internal.u2_2.INTERNAL;
            Intrinsics.checkNotNullParameter(event, "");
            // Order matters: an ActionButton always yields SelectCustomAction, even when its
            // handler is a LensId. OriginalLensOption is reached only when the handler is not a
            // LensId. Every action carries scope INTERNAL, and an unmatched item gives
            // EmptyStream.EMPTY.
            AbstractDescriptor item = event.item;
            CacheBase2 handler = item.getHandler();
            Observable action;
            if (item instanceof ActionButton) {
               LensId id = ((ActionButton) item).id;
               SelectCustomAction selectCustomAction = new SelectCustomAction(id, scope);
               action = new ScalarSingle<>(selectCustomAction);
            } else if (handler instanceof LensId) {
               LensId lensId = (LensId) handler;
               SelectLens selectLens = new SelectLens(lensId, scope);
               action = new ScalarSingle<>(selectLens);
            } else if (item instanceof OriginalLensOption) {
               IdleState7 idleState = new IdleState7(scope);
               action = new ScalarSingle<>(idleState);
            } else {
               action = EmptyStream.EMPTY;
            }
            return action;
         }
         case 19: {
            Integer ordinal = (Integer) value;
            EmptyHolder8 holder = EmptyHolder8.INSTANCE;
            Intrinsics.checkNotNullParameter(ordinal, "ordinal");
            int index = ordinal;
            // Ordinals outside the known device classes fall back to LOW_END.
            DeviceClass deviceClass = DeviceClass.LOW_END;
            if (index >= 0) {
               DeviceClass[] deviceClasses = DeviceClass.values();
               // Example: ordinal 2 passes both checks and gives values()[2]. Ordinal 4 fails 4 >=
               // 5 and ordinal -1 fails index >= 0, so both give LOW_END. Only 0 to 3 index the
               // array.
               if (4 >= index + 1) {
                  deviceClass = deviceClasses[index];
               }
            }
            return deviceClass;
         }
         case 21: {
            ResponseCallback callback = (ResponseCallback) value;
            Intrinsics.checkNotNullParameter(callback, "");
            // The callback must be a DefaultTextInputView. The value taken from dispatchHandler is
            // checked for null before it is returned as an Observable.
            Object events = ((DefaultTextInputView) callback).dispatchHandler.getValue();
            Intrinsics.checkNotNullExpressionValue(events, "<get-events>(...)");
            return (Observable) events;
         }
         case 22: {
            // CollectionsCtaHintHolder is read as LensViewConsumer, the view LensSourcePipeline switch-maps over.
            LensViewConsumer hintHolder = (LensViewConsumer) value;
            Intrinsics.checkNotNullParameter(hintHolder, "");
            // The holder must be a DefaultCollectionsCtaHintView or this cast throws
            // ClassCastException. Its field is returned as it stands.
            return ((DefaultCollectionsCtaHintView) hintHolder).v;
         }
         case 27: {
            SelectPosition selectPosition = (SelectPosition) value;
            Intrinsics.checkNotNullParameter(selectPosition, "");
            return selectPosition.position;
         }
      }
      // The other kinds were moved with their lines to SwitchMapperCases.java, so no other kind is built.
      throw new IllegalStateException("SwitchMapper kind " + kind);
   }

   @Override
   public boolean test(Object value) {
      // test handles kinds 2, 8, 14, 17, 23 and 26, and each of them returns directly.
      int kind = this.kind;
      switch (kind) {
         case 2: {
            AbstractHolder holder = (AbstractHolder) value;
            Intrinsics.checkNotNullParameter(holder, "");
            return holder instanceof ElementSignal;
         }
         case 8: {
            ValueSupplier supplier = (ValueSupplier) value;
            Intrinsics.checkNotNullParameter(supplier, "");
            // Every AbstractLensSelection passes, because it extends ItemSnapshot.
            return supplier instanceof ItemSnapshot;
         }
         case 14: {
            StateBase state = (StateBase) value;
            Intrinsics.checkNotNullParameter(state, "");
            return state instanceof LensesBase || state instanceof EmptyState8;
         }
         case 17: {
            AbstractSessionBase session = (AbstractSessionBase) value;
            Intrinsics.checkNotNullParameter(session, "");
            // Passes ShownState5 instances and values equal to NoneVisible.INSTANCE.
            return session instanceof ShownState5 || Intrinsics.areEqual(session, NoneVisible.INSTANCE);
         }
         case 23: {
            LensBaseState state = (LensBaseState) value;
            Intrinsics.checkNotNullParameter(state, "");
            return state instanceof NotStreamingState || state instanceof NullLensHolder;
         }
         case 26: {
            AbstractLifecycleBase2 lifecycle = (AbstractLifecycleBase2) value;
            Intrinsics.checkNotNullParameter(lifecycle, "");
            // Negated check: every lifecycle passes except HiddenState6.
            return !(lifecycle instanceof HiddenState6);
         }
      }
      // The other kinds were moved with their lines to SwitchMapperCases.java, so no other kind is built.
      throw new IllegalStateException("SwitchMapper kind " + kind);
   }


   @Override
   public void printMessage(Logger.LogLevel level, String message) {
      // Wraps the level and message in a Pair and pushes it to the static logSubject, which every
      // instance shares whatever its kind.
      LensInstrumentationFactory.logSubject.onNext(new kotlin.Pair<>(level, message));
   }
}
