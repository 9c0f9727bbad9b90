/*
 * A single class that picks its behaviour from the integer kind and serves as a predicate (test),
 * a one-argument mapper (apply2) and a three-argument combiner (apply3). Each method casts its
 * untyped arguments to the types the current kind expects, rejects null through Intrinsics, and
 * then maps or checks them. apply2 unwraps values, builds presenters and single-value results,
 * finds a view stub, chains a config stream, turns a media category into a constant, and repairs a
 * lens selection whose session lens is absent. apply3 rebuilds a visible list model, deciding
 * again for each LensModel which cache state it carries, from the selection, collection mode and
 * the animation flag.
 */
package app.lens2;

// Moved out of DispatchFunction2.java (stays on build/excluded.txt): the predicate's kinds other than 5,
// apply2's kinds 0 to 4, 6 to 10, 15, 17 to 21, 24, 26, 28 and its default, and apply3, with their
// lines. Each needs a class or member found nowhere or still out (e_2, e9_2, ag2, ht0, Consumable,
// ImagePickerTarget, FrameOutcome, ShownState7, R.id_2, DefaultVideoPlayerView, DefaultExpandedCtaView,
// LensSelectionResult, LensSelectionUpdate, RequestsController, LensModel.copy$default ...). The original
// class header and imports are kept below as they were. Kinds 2, 7, 9 and 15 went back to DispatchFunction2.java
// with FailedState, NoOpResult, TimeoutFrame and BlankState written; kind 3 with ShownState7 written and
// FrameOutcome read as ArBarHintState. Kind 17 went back to DispatchFunction2.java with OpenedHolder written
// (implemented by lens2.BadgeState, the shown bar models).
// Kinds 18 (a LensEventStream view emitted through MultiplexedCallback type 13) and 20 (STATUS_MAPPER: the
// internal status as LensLoader.LoadState) went back.
// apply2's default (kinds 22, 27 and 29: the first lens of a list) went back.
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.internal.MediaCategory;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.lenses.camera.cta.expanded.DefaultExpandedCtaView;
import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DispatchFunction2 implements IoFunction, ItemPredicate, FilterSource, TriFunction {
    /**
     * The same instance answers all four interfaces, so a kind only does something useful in the
     * methods whose switch or if-chain has a branch for it.
     */
    public final int kind;

    @Override // app.lens2.ItemPredicate
    public final boolean test(Object obj) {
        int i = this.kind;
        boolean matches = false;
        if (i == 5) {
            // kind 5 stays in DispatchFunction2.java
        } else if (i != 14) {
            // Every kind except 5 and 14 treats the argument as e_2; any other type fails here
            // with a ClassCastException.
            com.belrorix.camerakit.internal.e_2 state = (com.belrorix.camerakit.internal.e_2) obj;
            Intrinsics.checkNotNullParameter(state, "");
            // This is a reference comparison against the NONE constant, so the predicate holds for
            // every other constant of e_2.
            if (state != com.belrorix.camerakit.internal.e_2.NONE) {
                matches = true;
            }
            return matches;
        } else {
            BaseHolder3 baseHolder3 = (BaseHolder3) obj;
            Intrinsics.checkNotNullParameter(baseHolder3, "");
            // The null check above has already thrown for null, so this is true only for a
            // CreateOperatorMarker or a ShoppingMode.
            if ((baseHolder3 instanceof CreateOperatorMarker) || (baseHolder3 instanceof ShoppingMode)) {
                matches = true;
            }
            return matches;
        }
    }

    @Override // app.lens2.IoFunction
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                Consumable consumable = (Consumable) obj;
                Intrinsics.checkNotNullParameter(consumable, "");
                // The cast goes straight to DefaultConsumable, so any other Consumable
                // implementation throws here.
                return (FactoryBase) ((DefaultConsumable) consumable).value;
            case 1:
                ImagePickerTarget target = (ImagePickerTarget) obj;
                Intrinsics.checkNotNullParameter(target, "");
                return new ImagePickerPresenter(target);
            case 4:
                AbstractOptions2 abstractOptions2 = (AbstractOptions2) obj;
                Intrinsics.checkNotNullParameter(abstractOptions2, "");
                // EmptyOption4 and SelectedOption each become a ScalarSingle, and every other
                // option subtype gets the shared EMPTY instance.
                if (abstractOptions2 instanceof EmptyOption4) {
                    return new ScalarSingle(EmptyValueOperator.INSTANCE);
                }
                if (abstractOptions2 instanceof SelectedOption) {
                    return new ScalarSingle(new NotAnimated(Placeholder9.INSTANCE, false));
                }
                return EmptyObservable3.EMPTY;
            case 6:
                BaseCallbacks baseCallbacks = (BaseCallbacks) obj;
                Intrinsics.checkNotNullParameter(baseCallbacks, "");
                // Only RootScope is handled, and any other BaseCallbacks throws, as an exhaustive
                // Kotlin when would.
                if (baseCallbacks instanceof RootScope) {
                    return RootScopeAction.INSTANCE;
                }
                throw new NoWhenBranchMatchedException();
            case 8:
                ViewGroup viewGroup = (ViewGroup) obj;
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // findViewById returns null when the group holds no view with this id, and the
                // cast passes that null through.
                return (ViewStub) viewGroup.findViewById(com.rendania.halftime.R.id.camerakit_preview_viewstub);
            case 10:
                ResultStream2 resultStream2 = (ResultStream2) obj;
                Intrinsics.checkNotNullParameter(resultStream2, "");
                // This needs the stream to be a DefaultVideoPlayerView, and any other
                // ResultStream2 implementation throws on the cast.
                return ((DefaultVideoPlayerView) resultStream2).F;
            case 19:
                ServiceProvider2 serviceProvider22 = (ServiceProvider2) obj;
                Intrinsics.checkNotNullParameter(serviceProvider22, "");
                // The steps run in this order: TypedDispatcher(11), then a TypeMatcher keyed on
                // TurnedOffState, then LensFilterOperator.TO_STATE.
                return serviceProvider22.getConfig().c().z(new TypedDispatcher(11)).r0(new TypeMatcher(TurnedOffState.class, 0)).r0(LensFilterOperator.TO_STATE);
            case 21:
                kotlin.Pair pair22 = (kotlin.Pair) obj;
                // Only the pair's second element, the media category, is read.
                Intrinsics.checkNotNullParameter(pair22, "$dstr$_u24__u24$mediaMode");
                MediaCategory mediaMode = (MediaCategory) pair22.getSecond();
                // A null category gives -1, which matches none of the branches below and ends in
                // NoWhenBranchMatchedException. So does any ordinal whose table entry is not 1 to
                // 5.
                int i = mediaMode == null ? -1 : EventTypeSwitchMap.$SwitchMap$com$snap$camerakit$internal$e9_2[mediaMode.ordinal()];
                if (i == 1 || i == 2) {
                    return EmptyPlaceholder.INSTANCE;
                }
                if (i == 3 || i == 4) {
                    return ZeroValueSingleton.INSTANCE;
                }
                if (i != 5) {
                    throw new NoWhenBranchMatchedException();
                }
                return EmptyLensCriteria.EMPTY;
            case 24:
                ValueSupplier valueSupplier = (ValueSupplier) obj;
                Intrinsics.checkNotNullParameter(valueSupplier, "result");
                // Results that are not lens selections pass through untouched.
                if (valueSupplier instanceof AbstractLensSelection) {
                    AbstractLensSelection abstractLensSelection = (AbstractLensSelection) valueSupplier;
                    boolean found = false;
                    Iterable lenses = abstractLensSelection.getLenses();
                    // A non-Collection Iterable is always walked, and an empty Collection is
                    // skipped, which leaves found false.
                    if (!(lenses instanceof Collection) || !((Collection) lenses).isEmpty()) {
                        Iterator it = lenses.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                // areEqual is a null-safe equals, so a null lens id matches a null
                                // session id.
                                if (Intrinsics.areEqual(((Lens2) it.next()).id, abstractLensSelection.getSessionId())) {
                                    found = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // missing is 1 when no lens in the list has the session id.
                    int missing = found ? 0 : 1;
                    // A missing session lens with at least one fallback is repaired by copying the
                    // selection with the first fallback's id. The mask 62, 0b111110, keeps the
                    // other five parameters from the original and replaces only the first.
                    if (missing != 0 && !abstractLensSelection.getFallbackLenses().isEmpty()) {
                        if (abstractLensSelection instanceof LensSelectionResult) {
                            return LensSelectionResult.copy$default((LensSelectionResult) valueSupplier, CollectionsKt.first(abstractLensSelection.getFallbackLenses()).id, null, null, null, null, null, 62);
                        }
                        if (abstractLensSelection instanceof LensSelectionUpdate) {
                            return LensSelectionUpdate.copy$default((LensSelectionUpdate) valueSupplier, CollectionsKt.first(abstractLensSelection.getFallbackLenses()).id, null, null, null, null, null, 62);
                        }
                        // Other selection subtypes come back unchanged even when the session lens
                        // is missing.
                        return valueSupplier;
                    } else if (missing == 0 || !abstractLensSelection.getFallbackLenses().isEmpty()) {
                        return (ItemSnapshot) valueSupplier;
                    } else {
                        // A missing session lens with no fallbacks becomes an EmptyLensResult that
                        // keeps source, trigger and facing. The mask 17, 0b10001, leaves the first
                        // and fifth parameters at their defaults.
                        return new EmptyLensResult(null, abstractLensSelection.getSource(), abstractLensSelection.getTrigger(), abstractLensSelection.getFacing(), null, 17);
                    }
                }
                return valueSupplier;
            case 26:
                ResultConsumer resultConsumer = (ResultConsumer) obj;
                Intrinsics.checkNotNullParameter(resultConsumer, "");
                // The cast requires a DefaultExpandedCtaView, and any other ResultConsumer
                // implementation throws.
                return ((DefaultExpandedCtaView) resultConsumer).z;
            case 28:
                ServiceProvider2 serviceProvider23 = (ServiceProvider2) obj;
                Intrinsics.checkNotNullParameter(serviceProvider23, "");
                // The UI bridge must be a RequestsController, and its requests are passed to z
                // with SourceFilter.INSTANCE.
                return ((RequestsController) serviceProvider23.getUiBridge()).getRequests().z(SourceFilter.INSTANCE);
        }
    }

    @Override // app.lens2.TriFunction
    public final Object apply3(Object obj, Object obj2, Object obj3) {
        AbstractRequestBinding model = (AbstractRequestBinding) obj;
        Boolean isInCollectionMode = (Boolean) obj2;
        Boolean animationEnabled = (Boolean) obj3;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(isInCollectionMode, "isInCollectionMode");
        Intrinsics.checkNotNullParameter(animationEnabled, "animationEnabled");
        AbstractRequestBinding result;
        if (model instanceof VisibleState3) {
            VisibleState3 visibleState = (VisibleState3) model;
            // The selected item is read by position, so an out-of-range selectedItemPosition
            // throws IndexOutOfBoundsException before any item is rebuilt.
            AbstractDescriptor selected = ((List<AbstractDescriptor>) visibleState.items).get(visibleState.selectedItemPosition);
            Iterable<AbstractDescriptor> items = (Iterable<AbstractDescriptor>) visibleState.items;
            // The list is sized to the item count when items is a Collection, and to 10 otherwise.
            ArrayList<AbstractDescriptor> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

            for (AbstractDescriptor descriptor : items) {
                boolean unchanged;
                // OriginalLensOption, ActionButton, Placeholder12 and UtilityLens entries are kept
                // as they are. Any other entry that is not a LensModel throws.
                if (!(descriptor instanceof OriginalLensOption)) {
                    if (descriptor instanceof ActionButton) {
                        unchanged = true;
                    } else {
                        unchanged = descriptor instanceof Placeholder12;
                    }
                } else {
                    unchanged = true;
                }

                if (!unchanged && !(descriptor instanceof UtilityLens)) {
                    if (!(descriptor instanceof LensModel)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    boolean isSelected;
                    // With animation on, isSelected depends only on whether the selected item is a
                    // favourite-backed LensModel, so it is the same for every entry. With
                    // animation off, it compares each entry's handler with the selected one.
                    if (animationEnabled) {
                        isSelected = selected instanceof LensModel && ((LensModel) selected).isFavoriteBacked;
                    } else {
                        isSelected = Intrinsics.areEqual(selected.getHandler(), descriptor.getHandler());
                    }

                    // Example: animation off, not in collection mode, and a favourite-backed lens
                    // whose handler differs from the selected one gives EnabledState(false). Any
                    // selected lens, collection mode or a lens that is not favourite-backed gives
                    // DefaultMapper.
                    CacheBase cache = !isSelected && !isInCollectionMode.booleanValue() && ((LensModel) descriptor).isFavoriteBacked
                            ? new EnabledState(animationEnabled.booleanValue())
                            : DefaultMapper.INSTANCE;
                    // The mask 991, 0b1111011111, clears only bit 5, so only the sixth parameter,
                    // the cache, is replaced.
                    descriptor = LensModel.copy$default((LensModel) descriptor, null, false, false, null, false, cache, null, null, null, false, 991);
                }

                updated.add(descriptor);
            }

            // The mask 253, 0b11111101, clears only bit 1, so only the item list is replaced.
            result = VisibleState3.copy$default(visibleState, false, updated, 0, false, false, false, false, null, 253);
        } else {
            // Only the IgnoringSink2 singleton may pass unchanged, and any other model throws.
            if (!Intrinsics.areEqual(model, IgnoringSink2.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }

            result = model;
        }

        return result;
    }
}

