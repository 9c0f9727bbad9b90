package app.lens2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import com.looksery.sdk.listener.GeoDataListener;
import com.belrorix.lenses.camera.startbutton.DefaultStartButtonView;
import com.belrorix.camerakit.internal.CameraKitUtils;
import com.belrorix.camerakit.lenses.LensesComponent;
import app.support.RxUtilsKt;
import app.assets.AssetSource;
import common.ReactiveUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

// Its kinds 0-14 and 16-28 (transform's cases for them and the other interface methods: mapTimestamp,
// findIndex, test, onEvent, combine, subscribe, requestGeoData), their constructors and the imports
// only they use were moved, with their lines, to MultiFunction2Cases.java (stays on
// build/excluded.txt): each needs classes that are out of the build or found nowhere (d2_2,
// StreamEmitter, ItemStreamProvider, Detection, ClickDebouncer ...). This file keeps kinds 15
// and 29, so it implements only IoFunction now (and TimestampMapper for kind 7). Move a kind back
// with its constructor. Kinds 19
// (LensStateController's single tap, on the tracking component m53) and 26 (ViewStubInflater's stubs,
// on CallbackDispatcher kind 19) came back with their constructors, and kind 7 (TrackInfo's sample
// number for a time, ProgressiveReaderSource's seek mapper) with its constructor and mapTimestamp.
// Kind 2 (DefaultLensAudioProcessor's source attachment: onEvent, as a CompletableOnSubscribe) came
// back with its constructor; its call reads lensCore.attach(audioProcessor) for the listener
// registration of another version of the processor, and the handle is typed Disposable.
// Kind 13 (test's default, an ItemPredicate: a turned-off state matched to the turned-on state's action
// id) came back with its constructor; test's case 6 (LoadedState: a turned-off state of the loaded
// action, or the none lifecycle) with its constructor, reading filterInfo.actionId as the
// FilterInfo's filterId (the id TurnedOffState hands ActionBase2 as its actionId).
// Kinds 12 and 14 came back with their constructors (12's EventStream is the reactive base,
// Observable; 14's generic ValuePair is kotlin.Pair, the (event, lens id) pair LensFunction kind 10 reads).
// Kind 8 (LensCarouselPresenter's use-case results as carousel states) came back with its constructor,
// its CarouselResult read as ProcessorOutput (the use case's output type, which the results
// LensTagKey and EmptyBqState implement through BaseResult), its
// v_2.k(repository, id).v(LENS_MAPPER).x() as CameraKitUtils.observeLensById(...).map(SwitchableFunction.KIND_3)
// (Lens2 to CarouselState.ActiveState.WithLens); IdleResult and LensSelectedResult are written.

/**
 * Packs many small functions into one class. The constructor sets kind and target together. Each
 * interface method casts target to the type its kind expects without checking, so calling a method
 * the instance was not built for throws ClassCastException.
 */
public final class MultiFunction2 implements IoFunction, TimestampMapper, CompletableOnSubscribe, ItemPredicate {

    // Selects which captured function this instance implements.
    public final int kind;
    /**
     * The captured object the chosen function works on; its type is fixed by the constructor that
     * set kind.
     */
    public final Object target;

    @Override
    public long mapTimestamp(long time) {
        return ((TrackInfo) target).convert(time);
    }

    @Override
    public void onEvent(CompletionEmitter event) {
        DefaultLensAudioProcessor audioProcessor = (DefaultLensAudioProcessor) target;
        Intrinsics.checkNotNullParameter(audioProcessor, "this$0");
        // Kind 2. Registers the lens audio listener per subscription; the registration handle
        // becomes a Cancellation tied to the emitter.
        Disposable hx = FlowUtilsKt.fromCloseable(audioProcessor.lensCore.attach(audioProcessor));
        com.belrorix.camerakit.internal.DisposableHelper.set((DisposableRef) event, hx);
    }

    @Override
    public boolean test(Object input) {
        // Kind 6 is built from a LoadedState; every other instance reaching here must be kind 13,
        // built from a TurnedOnState.
        switch (kind) {
            case 6: {
                ActionBase2 action = (LoadedState) target;
                AbstractComponent filterLifecycle = (AbstractComponent) input;
                Intrinsics.checkNotNullParameter(action, "$it");
                Intrinsics.checkNotNullParameter(filterLifecycle, "filterLifecycle");
                // Passes a turned-off lifecycle of the same action, and also the none lifecycle
                // whatever the action id.
                return filterLifecycle instanceof TurnedOffState && Intrinsics.areEqual(((TurnedOffState) filterLifecycle).filterInfo.filterId, action.actionId)
                        || Intrinsics.areEqual(filterLifecycle, NoneLifecycle.INSTANCE);
            }
            default: {
                ActionBase2 action = (TurnedOnState) target;
                ActionBase2 turnedOff = (TurnedOffState) input;
                Intrinsics.checkNotNullParameter(action, "$turnedOn");
                Intrinsics.checkNotNullParameter(turnedOff, "turnedOff");
                // Matches a turned-off state to the turned-on state that shares its action id.
                return Intrinsics.areEqual(turnedOff.actionId, action.actionId);
            }
        }
    }

    @Override
    public Object apply2(Object input) {
        switch (kind) {
            case 15: {
                SideInsertTransformer v = (SideInsertTransformer) target;
                // Kind 15. Pads a visible carousel model that allows placeholders up to
                // insertPerSide entries per side, then re-points the selection; any other model is
                // returned unchanged.
                Triple tripleDstr = (Triple) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(tripleDstr, "$dstr$model$insertToLeftSide$insertToRightSide");
                AbstractRequestBinding model = (AbstractRequestBinding) tripleDstr.first;
                boolean insertToLeftSide = ((Boolean) tripleDstr.second).booleanValue();
                boolean insertToRightSide = ((Boolean) tripleDstr.third).booleanValue();
                Intrinsics.stringPlus("LOOK:", "InsertFakeItemsIfMissingViewModelTransformer#map");
                if (model instanceof VisibleState3) {
                    VisibleState3 visibleState = (VisibleState3) model;
                    if (visibleState.allowPlaceholders) {
                        int leftPlaceholdersToInsert = 0;
                        // The right-side flag drives the appended block. It counts entries that
                        // are neither original options nor default, e.g. insertPerSide 3 with 2
                        // such entries appends 1.
                        if (insertToRightSide) {
                            int i = v.insertPerSide;
                            int existingLeftPlaceholdersCount = 0;
                            for (Object obj : visibleState.items) {
                                existingLeftPlaceholdersCount += (!(obj instanceof OriginalLensOption) && !((AbstractDescriptor) obj).isDefault()) ? 1 : 0;
                            }
                            leftPlaceholdersToInsert = Math.max(0, i - existingLeftPlaceholdersCount);
                        }
                        int rightPlaceholdersToInsert = 0;
                        // The left-side flag drives the prepended block, counting default entries
                        // that are not original options.
                        if (insertToLeftSide) {
                            int i2 = v.insertPerSide;
                            int existingRightPlaceholdersCount = 0;
                            for (Object obj2 : visibleState.items) {
                                existingRightPlaceholdersCount += (!(obj2 instanceof OriginalLensOption) && ((AbstractDescriptor) obj2).isDefault()) ? 1 : 0;
                            }
                            rightPlaceholdersToInsert = Math.max(0, i2 - existingRightPlaceholdersCount);
                        }
                        if (leftPlaceholdersToInsert > 0 || rightPlaceholdersToInsert > 0) {
                            List items = kotlin.collections.CollectionsKt.toMutableList(visibleState.items);
                            // Appended placeholders are numbered from 1 upward in list order, with
                            // a plus-sign suffix.
                            if (1 <= leftPlaceholdersToInsert) {
                                int i3 = 1;
                                while (true) {
                                    int i4 = i3 + 1;
                                    ((ArrayList) items).add(((ArrayList) items).size(), Placeholder12.copy(CacheConfigs.primaryConfig, Intrinsics.stringPlus("InsertFakeItemsIfMissingViewModelTransformer+", Integer.valueOf(i3)), false, false, 6));
                                    if (i3 == leftPlaceholdersToInsert) {
                                        break;
                                    }
                                    i3 = i4;
                                }
                            }
                            if (1 <= rightPlaceholdersToInsert) {
                                // Each placeholder goes to index 0 while the counter falls, so two
                                // inserts leave the list starting with the "-1" entry, then the
                                // "-2" entry.
                                while (true) {
                                    rightPlaceholdersToInsert--;
                                    Placeholder12 copy = Placeholder12.copy(CacheConfigs.secondaryConfig, Intrinsics.stringPlus("InsertFakeItemsIfMissingViewModelTransformer-", Integer.valueOf(rightPlaceholdersToInsert + 1)), false, false, 6);
                                    ((ArrayList) items).add(0, copy);
                                    if (1 > rightPlaceholdersToInsert) {
                                        break;
                                    }
                                }
                            }
                            // First guess for the selection is the index of the first original
                            // lens option in the padded list, or -1.
                            Iterator it = items.iterator();
                            int i5 = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i5 = -1;
                                    break;
                                }
                                if (((AbstractDescriptor) it.next()) instanceof OriginalLensOption) {
                                    break;
                                }
                                i5++;
                            }
                            int i6 = i5;
                            // When the selection is not a placeholder and its position lies within
                            // the old list, the selection follows the selected item's id into the
                            // padded list instead.
                            if (!visibleState.isSelectedPlaceholder() && visibleState.items.size() > visibleState.selectedItemPosition) {
                                Iterator it2 = items.iterator();
                                int i7 = 0;
                                while (true) {
                                    if (!it2.hasNext()) {
                                        i7 = -1;
                                        break;
                                    }
                                    if (Intrinsics.areEqual(((AbstractDescriptor) it2.next()).getHandler(), ((AbstractDescriptor) visibleState.items.get(visibleState.selectedItemPosition)).getHandler())) {
                                        break;
                                    }
                                    i7++;
                                }
                                i6 = i7;
                            }
                            // If no index was found, the old position is kept.
                            return VisibleState3.copy(visibleState, false, kotlin.collections.CollectionsKt.toList(items), i6 == -1 ? visibleState.selectedItemPosition : i6, false, false, false, false, null, 249);
                        }
                    }
                }
                return model;
            }
            case 8: {
                LensCarouselPresenter v = (LensCarouselPresenter) target;
                ProcessorOutput result = (ProcessorOutput) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // Idle and empty results map to fixed single values, selection and tag results
                // look the lens up by id, and any other result emits nothing.
                if (result instanceof IdleResult) {
                    LensesComponent.Carousel.CarouselState.ActiveState.IdleState v2 = LensesComponent.Carousel.CarouselState.ActiveState.IdleState.INSTANCE;
                    return new ScalarSingle<>(v2);
                }
                if (result instanceof LensSelectedResult) {
                    return CameraKitUtils.observeLensById(v.lensRepository, ((LensSelectedResult) result).lensId).map(SwitchableFunction.KIND_3);
                }
                if (result instanceof LensTagKey) {
                    return CameraKitUtils.observeLensById(v.lensRepository, ((LensTagKey) result).lensId).map(SwitchableFunction.KIND_3);
                }
                if (result instanceof EmptyBqState) {
                    LensesComponent.Carousel.CarouselState.DeactivatedState a = LensesComponent.Carousel.CarouselState.DeactivatedState.INSTANCE;
                    return new ScalarSingle<>(a);
                }
                return EmptyObservable3.EMPTY;
            }
            case 12: {
                AbstractComponent filterLifecycle = (AbstractComponent) input;
                Intrinsics.checkNotNullParameter(((EventSourceBase2) target), "$request");
                Intrinsics.checkNotNullParameter(filterLifecycle, "lifecycle");
                Observable hp3;
                // Emits one handler signal only for an action lifecycle whose id equals the
                // request's; other lifecycles emit nothing.
                if ((filterLifecycle instanceof ActionBase2) && Intrinsics.areEqual(((ActionBase2) filterLifecycle).actionId, ((EventSourceBase2) target).getKitEventBase())) {
                    hp3 = new ScalarSingle<>(EmptyHandlerSingleton.INSTANCE);
                } else {
                    hp3 = EmptyObservable3.EMPTY;
                }
                return hp3;
            }
            case 14: {
                CacheBase2 v = (CacheBase2) target;
                CoreEvent selectedItemIndex = (CoreEvent) input;
                Intrinsics.checkNotNullParameter(v, "$id");
                Intrinsics.checkNotNullParameter(selectedItemIndex, "it");
                // Pairs the event with the captured id, event first.
                return new kotlin.Pair<>(selectedItemIndex, v);
            }
            case 19: {
                GestureEvent v = (GestureEvent) target;
                ServiceProvider2 v2 = (ServiceProvider2) input;
                Intrinsics.checkNotNullParameter(v, "$gesture");
                Intrinsics.checkNotNullParameter(v2, "it");
                ObservableBridge observableBridgeSingleResult = (ObservableBridge) ((m53) v2.getScheduler()).singleTapHandler.getValue();
                SingleTapEvent singleTap = (SingleTapEvent) target;
                return observableBridgeSingleResult.singleResult(new AtPoint(singleTap.x, singleTap.y));
            }
            case 26: {
                ViewStubInflater v = (ViewStubInflater) target;
                ViewGroup viewGroup = (ViewGroup) input;
                Intrinsics.checkNotNullParameter(v, "this$0");
                Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
                // A new dispatcher is created for each view group passed in.
                CallbackDispatcher onPreDrawDispatcher = new CallbackDispatcher(viewGroup, v);
                return new SourceObservable2<>(onPreDrawDispatcher);
            }
            default:
                // Kind 29 converts a Long in the captured unit to milliseconds, e.g. SECONDS with
                // 3 gives 3000; TimeUnit saturates to Long.MAX_VALUE or MIN_VALUE on overflow.
                return ((TimeUnit) target).toMillis(((Long) input));
        }
    }

    public MultiFunction2(GestureEvent serviceConfigUtil) {
        this.kind = 19;
        this.target = serviceConfigUtil;
    }

    public MultiFunction2(ViewStubInflater v) {
        this.kind = 26;
        this.target = v;
    }

    public MultiFunction2(TrackInfo trackInfo) {
        this.kind = 7;
        this.target = trackInfo;
    }

    public MultiFunction2(TimeUnit timeUnit) {
        this.kind = 29;
        this.target = timeUnit;
    }

    public MultiFunction2(DefaultLensAudioProcessor defaultLensAudioProcessor) {
        this.kind = 2;
        this.target = defaultLensAudioProcessor;
    }

    public MultiFunction2(SideInsertTransformer sideInsertTransformer) {
        this.kind = 15;
        this.target = sideInsertTransformer;
    }

    public MultiFunction2(LoadedState loadedState) {
        this.kind = 6;
        this.target = loadedState;
    }

    public MultiFunction2(TurnedOnState turnedOnState) {
        this.kind = 13;
        this.target = turnedOnState;
    }

    public MultiFunction2(EventSourceBase2 v) {
        this.kind = 12;
        this.target = v;
    }

    public MultiFunction2(LensCarouselPresenter v) {
        this.kind = 8;
        this.target = v;
    }

    public MultiFunction2(CacheBase2 id) {
        this.kind = 14;
        this.target = id;
    }

}
