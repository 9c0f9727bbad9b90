/*
 * Bundles many small stream functions into one class: each static instance fixes an integer kind,
 * and apply2 (as a mapping function) or e (as a predicate) switches on that kind to pick its
 * behaviour. Most mapping cases unwrap a value from a holder or from the lens core, and one maps
 * navigation actions to their targets. The predicate cases test the runtime type of an item.
 * Instances hold no state besides kind, so the static ones can be shared by every caller.
 */
package app.lens2;

// Moved out of SharedFunction.java (stays on build/excluded.txt): apply2's cases for kinds 1, 6, 7, 11, 14, 15, 18,
// 22, 24, 26, the method e with the interfaces mx2 and e41 it implements (m, the
// carousel-state comparer, went back as BinaryPredicate.test), and
// the static fields of the moved kinds (so a user of a moved kind does not compile rather than throw).
// They need names found nowhere (mx2, e41, vg0, ActionHolder, PickerSource, ImagePickerUseCase,
// ProgressEvent, PreviousCurrent, Identity, LensIdHolder, CreateRequest, CreateOperatorMarker, Deactivated,
// LensCore2's config getValue) or classes still out (app.camera.ui.ActionMapper, DefaultVideoEditorView).
// apply2's kind 4 and its default branch (kinds 20, 28, 29) went back to SharedFunction.java.
// apply2's kind 16 (y71 written) and combine (kind 17 and its default, with Combiner) went back to
// SharedFunction.java; the class header below still names Combiner, as it was.
// The original imports and class header of the file are kept below as they were.

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import app.camera.ui.ActionMapper;
import com.belrorix.lenses.videoeditor.DefaultVideoEditorView;
import app.lens2.e41;
import app.lens2.Observable;
import kotlin.Pair;

import app.lens2.mx2;
import app.lens2.vg0;
import app.lens2.y71;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SharedFunction implements IoFunction,
        mx2, e41, Combiner {
    /**
     * Kind 1 is used on views: apply2 turns a view into a new observable built on its own
     * ActionMapper each call.
     */
    public static final SharedFunction VIEW_TO_SUBJECT = new SharedFunction(1);

    public static final SharedFunction STEP_6 = new SharedFunction(6);

    public static final SharedFunction STEP_7 = new SharedFunction(7);

    /**
     * STEP_9, STEP_12 and STEP_13 take effect through e; the other instances are cases of apply2.
     */
    public static final SharedFunction STEP_9 = new SharedFunction(9);

    public static final SharedFunction STEP_11 = new SharedFunction(11);

    public static final SharedFunction STEP_12 = new SharedFunction(12);

    public static final SharedFunction STEP_13 = new SharedFunction(13);

    public static final SharedFunction STEP_14 = new SharedFunction(14);

    public static final SharedFunction STEP_15 = new SharedFunction(15);

    public static final SharedFunction STEP_18 = new SharedFunction(18);

    public static final SharedFunction STEP_22 = new SharedFunction(22);

    public static final SharedFunction STEP_24 = new SharedFunction(24);

    public static final SharedFunction STEP_26 = new SharedFunction(26);

    /**
     * Selects the branch in both apply2 and e; in e every kind other than 9, 12 and 13 falls
     * through to the click-event test.
     */
    public final int kind;

    @Override
    public Object apply2(Object o) {
        switch (kind) {
            case 1:
                {
                    TypedConsumer2 view = (TypedConsumer2) o;
                    // Intrinsics.checkNotNullParameter throws at once on a null argument, so each
                    // case fails at entry rather than somewhere later in the stream.
                    Intrinsics.checkNotNullParameter(view, "view");
                    ActionMapper mapper = new ActionMapper(view);
                    return new SourceObservable2<>(mapper);
                }
            case 6:
                {
                    ActionHolder holder = (ActionHolder) o;
                    Intrinsics.checkNotNullParameter(holder, "action");
                    // Kinds 6 and 7 read the same payload and differ only in the type it is cast
                    // to; a payload of another type throws ClassCastException here.
                    return (ModelBase) holder.payload();
                }
            case 7:
                {
                    ActionHolder holder = (ActionHolder) o;
                    Intrinsics.checkNotNullParameter(holder, "it");
                    return (Pair) holder.payload();
                }
            case 11:
                {
                    LensCore2 lensCore = (LensCore2) o;
                    Intrinsics.checkNotNullParameter(lensCore, "it");
                    // Kinds 11, 14, 15 and 26 all return the current value of the lens core's
                    // config; they differ only in the parameter name the null check reports.
                    return lensCore.getConfig().getValue();
                }
            case 14:
                {
                    LensCore2 lensCore = (LensCore2) o;
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    return lensCore.getConfig().getValue();
                }
            case 15:
                {
                    LensCore2 lensCore = (LensCore2) o;
                    Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                    return lensCore.getConfig().getValue();
                }
            case 18:
                {
                    StickerShareEventStream eventStream = (StickerShareEventStream) o;
                    Intrinsics.checkNotNullParameter(eventStream, "it");
                    // The stream must be a DefaultVideoEditorView or the cast throws;
                    // checkNotNullExpressionValue then throws if the value read is null, naming
                    // the getter in its message.
                    Object value = ((DefaultVideoEditorView) eventStream).B.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "<get-events>(...)");
                    return (Observable) value;
                }
            case 22:
                {
                    PickerSource source = (PickerSource) o;
                    Intrinsics.checkNotNullParameter(source, "it");
                    DefaultConsumable consumable = (DefaultConsumable) source;
                    // Resolves the use case from the consumable by its string key, then packs it
                    // together with an observable built from the consumable's value.
                    ImagePickerUseCase useCase = consumable.resolve("DefaultImagePickerUseCase");
                    Observable values = Observable.h0(consumable.value);
                    return new vg0<>(useCase, values);
                }
            case 24:
                {
                    AbstractBindingBase action = (AbstractBindingBase) o;
                    Intrinsics.checkNotNullParameter(action, "action");
                    BaseHolder3 target;
                    // Each action is compared by equality with one singleton after another; only
                    // ScanEvent is matched by type, and it carries its tag into the result, so a
                    // ScanEvent with tag t yields a LensIdHolder of t, while DeactivateState
                    // yields Deactivated.
                    if (Intrinsics.areEqual(action, LensesMarker.instance)) {
                        target = Identity.INSTANCE;
                    } else if (action instanceof ScanEvent) {
                        target = new LensIdHolder(((ScanEvent) action).tag);
                    } else if (Intrinsics.areEqual(action, CreateRequest.INSTANCE)) {
                        target = CreateOperatorMarker.INSTANCE;
                    } else if (Intrinsics.areEqual(action, ShoppingDestination.INSTANCE)) {
                        target = ShoppingMode.INSTANCE;
                    } else if (Intrinsics.areEqual(action, ExplorerTab.instance)) {
                        target = ExplorerDestination.INSTANCE;
                    } else {
                        if (!Intrinsics.areEqual(action, DeactivateState.INSTANCE)) {
                            // Any action not matched above throws, so a new action kind needs its
                            // own branch here.
                            throw new NoWhenBranchMatchedException();
                        }
                        target = Deactivated.INSTANCE;
                    }
                    return target;
                }
            case 26:
                {
                    LensCore2 lensCore = (LensCore2) o;
                    Intrinsics.checkNotNullParameter(lensCore, "it");
                    return lensCore.getConfig().getValue();
                }
        }
    }

    @Override
    public boolean e(Object o) {
        switch (kind) {
            case 9:
                Intrinsics.checkNotNullParameter((ProgressEvent) o, "it");
                throw null;
            case 12:
                {
                    ValueSupplier result = (ValueSupplier) o;
                    Intrinsics.checkNotNullParameter(result, "it");
                    // Kinds 12 and 13 behave the same: both keep only results that are
                    // ItemSnapshot.
                    return result instanceof ItemSnapshot;
                }
            case 13:
                {
                    ValueSupplier result = (ValueSupplier) o;
                    Intrinsics.checkNotNullParameter(result, "it");
                    return result instanceof ItemSnapshot;
                }
            default:
                {
                    ClickEvent event = (ClickEvent) o;
                    Intrinsics.checkNotNullParameter(event, "it");
                    // The cast throws ClassCastException for an item that is not a ClickEvent; of
                    // click events only TurnedOffState passes.
                    return event instanceof TurnedOffState;
                }
        }
    }

}
