/*
 * Shared mappers and filters, each constant fixing an integer kind at construction. apply2
 * converts its argument according to the kind, and test decides whether an argument passes. Each
 * branch first null-checks the argument with Kotlin's Intrinsics, which throws on null. A kind
 * handled by test has no apply2 case, so apply2 throws IllegalStateException for it, while test
 * sends every kind it does not list to its CarouselUseCaseScanResult branch.
 */
package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

// Each instance picks its behaviour by kind
public final class TypeMapper2 implements IoFunction, ItemPredicate {
    /**
     * Kinds 4, 5, 6, 8 and 16 select branches of test; the kinds apply2 handles are its case
     * labels.
     */
    public static final TypeMapper2 BOOLEAN_LIST = new TypeMapper2(0);
    public static final TypeMapper2 INVALIDATION = new TypeMapper2(1);
    public static final TypeMapper2 RESULT_CHANNEL = new TypeMapper2(2);
    public static final TypeMapper2 DELAYED_CHANGE = new TypeMapper2(3);
    public static final TypeMapper2 LIFECYCLE_CHECK = new TypeMapper2(4);
    public static final TypeMapper2 CONTROL_OUTPUT = new TypeMapper2(5);
    public static final TypeMapper2 ACTION_REQUEST = new TypeMapper2(6);
    public static final TypeMapper2 EVENT_PROPS = new TypeMapper2(7);
    public static final TypeMapper2 VIEW_STATE = new TypeMapper2(8);
    public static final TypeMapper2 LENS_STATE = new TypeMapper2(9);
    public static final TypeMapper2 RESERVED_10 = new TypeMapper2(10);
    public static final TypeMapper2 REQUESTS_SOURCE = new TypeMapper2(11);
    public static final TypeMapper2 TOP_LENSES = new TypeMapper2(12);
    public static final TypeMapper2 LENS_ITEM_VIEWED = new TypeMapper2(13);
    public static final TypeMapper2 EMPTY_SOURCE = new TypeMapper2(14);
    public static final TypeMapper2 SELECTED_LENS_ID = new TypeMapper2(15);
    public static final TypeMapper2 INVALID_EVENT = new TypeMapper2(16);
    public static final TypeMapper2 VIEW_MODEL = new TypeMapper2(18);
    public static final TypeMapper2 MEDIA_SOURCE = new TypeMapper2(19);
    public static final TypeMapper2 LENS_LOAD = new TypeMapper2(20);
    public static final TypeMapper2 SESSION_STATE = new TypeMapper2(21);
    public static final TypeMapper2 SINGLE_ITEM = new TypeMapper2(22);
    public static final TypeMapper2 ACTION_STATE = new TypeMapper2(23);
    public static final TypeMapper2 RESULT_MAPPING = new TypeMapper2(24);
    public static final TypeMapper2 RESERVED_25 = new TypeMapper2(25);
    public static final TypeMapper2 LENS_REPOSITORY = new TypeMapper2(26);
    public static final TypeMapper2 CONFIG_SELECTOR = new TypeMapper2(27);
    public static final TypeMapper2 ACTION_EVENT = new TypeMapper2(28);
    public static final TypeMapper2 TEXT_SELECTION = new TypeMapper2(29);
    private final int kind;

    public TypeMapper2(int n) {
        this.kind = n;
    }

    // getFilters, accept and the two-pair test were moved with their lines to TypeMapper2Cases.java.

    @Override
    public Object apply2(Object object) {
        // Kinds without a case here throw, e.g. "TypeMapper2 kind 4" for LIFECYCLE_CHECK.
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((CameraEventBase) object, "");
                // Kind 0 only null-checks the event; the result is built from TRUE and FALSE
                // alone.
                return Observable.o(Boolean.TRUE, Boolean.FALSE);
            }
            // Kinds 2, 3, 14 and 19 likewise ignore their argument beyond the null check and
            // return a shared instance.
            case 2: {
                Intrinsics.checkNotNullParameter((BaseMarker) object, "result");
                return EmptyObservable3.EMPTY;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(object, "");
                return EmptyState24.INSTANCE;
            }
            case 7: {
                ServiceProvider2 provider = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(provider, "");
                // Kinds 7 and 21 give the same result: the provider's config, observed.
                return provider.getConfig().observe();
            }
            case 11: {
                ServiceProvider2 lensCore = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                // Kind 11 reads the value held by the analytics holder and casts it to Observable;
                // a null value fails the expression check naming the getter.
                Object requests = ((LazyEventHolder) lensCore.getAnalytics()).holder.getValue();
                Intrinsics.checkNotNullExpressionValue(requests, "<get-requests>(...)");
                return (Observable) requests;
            }
            case 15: {
                LoadedState loadedState = (LoadedState) object;
                Intrinsics.checkNotNullParameter(loadedState, "");
                // Reaches through filterInfo and filterId, so a null link in that chain throws
                // NullPointerException.
                return loadedState.filterInfo.filterId.id;
            }
            // Kinds 12, 13, 18, 26, 27 and the default were moved with their lines to TypeMapper2Cases.java (20
            // came back; so did 11 and 15: lazyDelegate is LazyEventHolder.holder, selection FilterInfo.filterId).
            // In kind 9 AbstractProvider's four kinds are read as InProgress2, Idle6, EmptyProvider and NoOpTransform.
            case 9: {
                AbstractProvider provider = (AbstractProvider) object;
                Intrinsics.checkNotNullParameter(provider, "");
                LensesComponent.Carousel.CarouselView.CarouselItem.LoadingState loadingState;
                // Checked in this order, so the first match wins: an InProgress2 or the Idle6.idle
                // value means InProgressLoading, EmptyProvider means DoneLoading, NoOpTransform
                // means IdleLoading, and any other provider throws NoWhenBranchMatchedException.
                if (provider instanceof InProgress2 || Intrinsics.areEqual(provider, Idle6.idle)) {
                    loadingState = LensesComponent.Carousel.CarouselView.CarouselItem.LoadingState.InProgressLoading.INSTANCE;
                } else if (provider instanceof EmptyProvider) {
                    loadingState = LensesComponent.Carousel.CarouselView.CarouselItem.LoadingState.DoneLoading.INSTANCE;
                } else {
                    if (!(provider instanceof NoOpTransform)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    loadingState = LensesComponent.Carousel.CarouselView.CarouselItem.LoadingState.IdleLoading.INSTANCE;
                }
                return loadingState;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(object, "");
                return EmptyResult.INSTANCE;
            }
            case 19: {
                Intrinsics.checkNotNullParameter((UnitValue) object, "");
                return EmptyMediaSource.INSTANCE;
            }
            case 20: {
                ServiceProvider2 lensCore = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                // Same config observable as kind 7, passed to x0 with a LensCoreFunction holding
                // this lensCore.
                return lensCore.getConfig().observe().x0(new LensCoreFunction(lensCore, 2));
            }
            case 21: {
                ServiceProvider2 provider = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(provider, "");
                return provider.getConfig().observe();
            }
            case 22: {
                // Kind 22 rejects a null item with the message "item is null" before any
                // observable is built.
                Objects.requireNonNull(object, "item is null");
                return Observable.B(new ScalarSingle<>(object), NeverObservable.NEVER);
            }
            case 23: {
                AbstractConfig2 event = (AbstractConfig2) object;
                Intrinsics.checkNotNullParameter(event, "event");
                AbstractHolder4 command;
                // Three singleton events are matched by equality, then three event types by
                // instanceof, copying their fields into the command; e.g. TimelineBoundsChanged
                // with start 0.2 and end 0.8 becomes AdjustPlaybackPosition(0.2, 0.8). An event
                // matching none throws NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(event, EmptyStateHolder3.INSTANCE)) {
                    command = EmptyStateUnit.INSTANCE;
                } else if (Intrinsics.areEqual(event, NoOpHolder.INSTANCE)) {
                    command = NoopScheduler.INSTANCE;
                } else if (Intrinsics.areEqual(event, EmptyStateHolder.INSTANCE)) {
                    command = NoopAction.INSTANCE;
                } else if (event instanceof MuteToggled) {
                    boolean mute = ((MuteToggled) event).muted;
                    command = new AdjustVolume(mute);
                } else if (event instanceof TimelineBoundsChanged) {
                    TimelineBoundsChanged timelineBoundsChanged = (TimelineBoundsChanged) event;
                    float adjustPlaybackPosition = timelineBoundsChanged.startPosition;
                    float selectPosition = timelineBoundsChanged.endPosition;
                    command = new AdjustPlaybackPosition(adjustPlaybackPosition, selectPosition);
                } else {
                    if (!(event instanceof PositionSelected)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    float position = ((PositionSelected) event).position;
                    command = new SelectPosition(position);
                }
                return command;
            }
            case 24: {
                BaseHolder4 result = (BaseHolder4) object;
                Intrinsics.checkNotNullParameter(result, "result");
                // VisibilityUpdate is read as BaseMapping, the base of Visible2 and IgnoringHandler.
                BaseMapping update;
                // Only two results are accepted: EmptyOperator2 yields Visible2 with empty insets,
                // IgnoredOperator yields IgnoringHandler, and anything else throws.
                if (Intrinsics.areEqual(result, EmptyOperator2.INSTANCE)) {
                    ViewInsets insets = ViewInsets.EMPTY;
                    update = new Visible2(insets);
                } else {
                    if (!Intrinsics.areEqual(result, IgnoredOperator.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    update = IgnoringHandler.INSTANCE;
                }
                return update;
            }
            case 28: {
                ActionBase2 event = (ActionBase2) object;
                Intrinsics.checkNotNullParameter(event, "event");
                // Kind 28 reduces an action event to its actionId.
                return event.actionId;
            }
            default:
                throw new IllegalStateException("TypeMapper2 kind " + this.kind);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            // Kind 4 passes every event except NoneOption instances.
            case 4: {
                CameraEventAbstract event = (CameraEventAbstract) obj;
                Intrinsics.checkNotNullParameter(event, "");
                // Ignored is read as NoneOption, the one field-less CameraEventAbstract.
                return !(event instanceof NoneOption);
            }
            case 5: {
                LensesComponent.Carousel.CarouselView.ViewEvent viewEvent = (LensesComponent.Carousel.CarouselView.ViewEvent) obj;
                Intrinsics.checkNotNullParameter(viewEvent, "");
                // Kind 5 drops VisibleItemsChanged view events and passes all other view events.
                return !(viewEvent instanceof LensesComponent.Carousel.CarouselView.ViewEvent.VisibleItemsChanged);
            }
            case 6: {
                DataState state = (DataState) obj;
                Intrinsics.checkNotNullParameter(state, "");
                // Kind 6 passes only a state equal to EmptyDataState.INSTANCE.
                return Intrinsics.areEqual(state, EmptyDataState.INSTANCE);
            }
            case 8: {
                LensBaseState state = (LensBaseState) obj;
                Intrinsics.checkNotNullParameter(state, "");
                // Kind 8 passes only AbstractImagePair states.
                return state instanceof AbstractImagePair;
            }
            case 16: {
                Intrinsics.checkNotNullParameter((CameraSignal) obj, "");
                // Kind 16 returns false for every non-null signal, so nothing passes.
                return false;
            }
            default: {
                // Every kind not listed above lands here and must receive a
                // CarouselUseCaseScanResult; it passes when the list or the selection changed,
                // e.g. listChanged false and selectionChanged true gives true.
                CarouselUseCaseScanResult carouselUseCaseScanResult = (CarouselUseCaseScanResult) obj;
                Intrinsics.checkNotNullParameter(carouselUseCaseScanResult, "$dstr$_u24__u24$listChanged$selectionChanged");
                return carouselUseCaseScanResult.listChanged || carouselUseCaseScanResult.selectionChanged;
            }
        }
    }
}
