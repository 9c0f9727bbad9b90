package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Objects;

// Each instance picks its behaviour by kind
public final class TypeMapper2 implements IoFunction, BinaryPredicate, ItemPredicate, FrameFilter, FilterSource {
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

    @Override
    public Extractor2[] getFilters() {
        return new Extractor2[]{new FlaggedExtractor(0)};
    }

    @Override
    public boolean accept(int n, int n2, int n3, int n4, int n5) {
        FrameFilter filter = FrameFilters.DEFAULT;
        return false;
    }

    @Override
    public Object apply2(Object object) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((CameraEventBase) object, "");
                return Observable.o(Boolean.TRUE, Boolean.FALSE);
            }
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
                return provider.getConfig().observe();
            }
            case 9: {
                AbstractProvider provider = (AbstractProvider) object;
                Intrinsics.checkNotNullParameter(provider, "");
                LensesComponent.b_2.f_2.b_3.b_4 loadingState;
                if (provider instanceof InProgress || Intrinsics.areEqual(provider, IdleProvider.INSTANCE)) {
                    loadingState = LensesComponent.b_2.f_2.b_3.b_4.b_5.a;
                } else if (provider instanceof EmptyProvider) {
                    loadingState = LensesComponent.b_2.f_2.b_3.b_4.c_2.a;
                } else {
                    if (!(provider instanceof FinishedProvider)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    loadingState = LensesComponent.b_2.f_2.b_3.b_4.a_2.a;
                }
                return loadingState;
            }
            case 11: {
                ServiceProvider2 lensCore = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                Object requests = ((LazyEventHolder) lensCore.getAnalytics()).lazyDelegate.getValue();
                Intrinsics.checkNotNullExpressionValue(requests, "<get-requests>(...)");
                return (Observable) requests;
            }
            case 12: {
                ServiceProvider2 provider = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(provider, "");
                return provider.getConfig().observe().A0(EventUnwrapper.INSTANCE).c0().x0(new LensCoreFunction(provider, 1));
            }
            case 13: {
                kotlin.Pair pair = (kotlin.Pair) object;
                Intrinsics.checkNotNullParameter(pair, "");
                Lens2 lens = (Lens2) pair.getFirst();
                long longValue = ((Number) pair.getSecond()).longValue();
                LensKey key = lens.key;
                String id = lens.metadata.id;
                return new CarouselViewed(key, id, longValue);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(object, "");
                return EmptyResult.INSTANCE;
            }
            case 15: {
                LoadedState loadedState = (LoadedState) object;
                Intrinsics.checkNotNullParameter(loadedState, "");
                return loadedState.filterInfo.selection.id;
            }
            case 18: {
                LensItemView view = (LensItemView) object;
                Intrinsics.checkNotNullParameter(view, "view");
                MultiFunction2 observable = new MultiFunction2(view);
                return new SourceObservable2<>(observable);
            }
            case 19: {
                Intrinsics.checkNotNullParameter((UnitValue) object, "");
                return EmptyMediaSource.INSTANCE;
            }
            case 20: {
                ServiceProvider2 lensCore = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                return lensCore.getConfig().observe().x0(new LensCoreFunction(lensCore, 2));
            }
            case 21: {
                ServiceProvider2 provider = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(provider, "");
                return provider.getConfig().observe();
            }
            case 22: {
                Objects.requireNonNull(object, "item is null");
                return Observable.B(new ScalarSingle<>(object), NeverObservable.NEVER);
            }
            case 23: {
                AbstractConfig2 event = (AbstractConfig2) object;
                Intrinsics.checkNotNullParameter(event, "event");
                PlaybackCommand command;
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
                VisibilityUpdate update;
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
            case 26: {
                ServiceProvider2 provider = (ServiceProvider2) object;
                Intrinsics.checkNotNullParameter(provider, "");
                return ((RequestsController) provider.getUiBridge()).getRequests().z(ProducerTypeFilter.INSTANCE);
            }
            case 27: {
                BaseOptions4 options = (BaseOptions4) object;
                Intrinsics.checkNotNullParameter(options, "");
                FeatureConfig config;
                if (Intrinsics.areEqual(options, EmptyCompletable.INSTANCE)) {
                    config = LensFeatureEmpty.DEFAULT;
                } else {
                    if (!(options instanceof StateHolder)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    config = ((StateHolder) options).getState();
                }
                return config;
            }
            case 28: {
                ActionBase2 event = (ActionBase2) object;
                Intrinsics.checkNotNullParameter(event, "event");
                return event.actionId;
            }
            default: {
                AbstractLensBase lensEvent = (AbstractLensBase) object;
                Intrinsics.checkNotNullParameter(lensEvent, "");
                KeyboardAction keyboardAction;
                if (lensEvent instanceof KeyboardRequestedEvent) {
                    KeyboardRequestedEvent keyboardRequestedEvent = (KeyboardRequestedEvent) lensEvent;
                    String string = keyboardRequestedEvent.text;
                    int n = keyboardRequestedEvent.selectionStart;
                    int n2 = keyboardRequestedEvent.selectionEnd;
                    int n3 = keyboardRequestedEvent.keyboardType.ordinal();
                    com.belrorix.camerakit.internal.y4_2 y4_;
                    if (n3 != 0) {
                        if (n3 != 1) {
                            if (n3 != 2) {
                                if (n3 != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                y4_ = com.belrorix.camerakit.internal.y4_2.Url;
                            } else {
                                y4_ = com.belrorix.camerakit.internal.y4_2.Phone;
                            }
                        } else {
                            y4_ = com.belrorix.camerakit.internal.y4_2.Number;
                        }
                    } else {
                        y4_ = com.belrorix.camerakit.internal.y4_2.Text;
                    }
                    int ordinal = keyboardRequestedEvent.returnKeyType.ordinal();
                    com.belrorix.camerakit.internal.i5_2 i5_;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        i5_ = com.belrorix.camerakit.internal.i5_2.Send;
                                    } else {
                                        i5_ = com.belrorix.camerakit.internal.i5_2.Search;
                                    }
                                } else {
                                    i5_ = com.belrorix.camerakit.internal.i5_2.Return;
                                }
                            } else {
                                i5_ = com.belrorix.camerakit.internal.i5_2.Next;
                            }
                        } else {
                            i5_ = com.belrorix.camerakit.internal.i5_2.Go;
                        }
                    } else {
                        i5_ = com.belrorix.camerakit.internal.i5_2.Done;
                    }
                    keyboardAction = new KeyboardShown(string, n, n2, y4_, i5_);
                } else if (lensEvent instanceof NoneState) {
                    keyboardAction = EmptyIterator.INSTANCE;
                } else {
                    if (!(lensEvent instanceof TextSelectionEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    TextSelectionEvent textSelectionEvent = (TextSelectionEvent) lensEvent;
                    int n = textSelectionEvent.start;
                    int n4 = textSelectionEvent.end;
                    keyboardAction = new TextSelected(n, n4);
                }
                return keyboardAction;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 4: {
                CameraEventAbstract event = (CameraEventAbstract) obj;
                Intrinsics.checkNotNullParameter(event, "");
                return !(event instanceof Ignored);
            }
            case 5: {
                LensesComponent.b_2.f_2.a_2 viewEvent = (LensesComponent.b_2.f_2.a_2) obj;
                Intrinsics.checkNotNullParameter(viewEvent, "");
                return !(viewEvent instanceof LensesComponent.b_2.f_2.a_2.b_3);
            }
            case 6: {
                DataState state = (DataState) obj;
                Intrinsics.checkNotNullParameter(state, "");
                return Intrinsics.areEqual(state, EmptyDataState.INSTANCE);
            }
            case 8: {
                LensBaseState state = (LensBaseState) obj;
                Intrinsics.checkNotNullParameter(state, "");
                return state instanceof AbstractImagePair;
            }
            case 16: {
                Intrinsics.checkNotNullParameter((CameraSignal) obj, "");
                return false;
            }
            default: {
                CarouselUseCaseScanResult carouselUseCaseScanResult = (CarouselUseCaseScanResult) obj;
                Intrinsics.checkNotNullParameter(carouselUseCaseScanResult, "$dstr$_u24__u24$listChanged$selectionChanged");
                return carouselUseCaseScanResult.listChanged || carouselUseCaseScanResult.selectionChanged;
            }
        }
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        kotlin.Pair oldPair = (kotlin.Pair) obj;
        kotlin.Pair newPair = (kotlin.Pair) obj2;
        Intrinsics.checkNotNullParameter(oldPair, "$dstr$old$oldIsSnappable");
        Intrinsics.checkNotNullParameter(newPair, "$dstr$new$newIsSnappable");
        ValueSupplier valueSupplier = (ValueSupplier) oldPair.getFirst();
        boolean booleanValue = ((Boolean) oldPair.getSecond()).booleanValue();
        ValueSupplier valueSupplier2 = (ValueSupplier) newPair.getFirst();
        boolean booleanValue2 = ((Boolean) newPair.getSecond()).booleanValue();
        return ((Boolean) ContentDiffCallback.instance.areContentsTheSame(valueSupplier, valueSupplier2)).booleanValue()
                && booleanValue == booleanValue2;
    }
}
