package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Rect;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.lenses.camera.carousel.locked.button.DefaultLockedButtonView;

// Its kinds 0-2, 7, 10, 12 and 14-16 (with their constants), test, combine, the two-value test and getFilters were
// moved, with their lines, to MultiFunctionMapperCases.java (stays on build/excluded.txt): each needs a class or
// member found nowhere or out of the build. This file keeps kinds 4, 5 and 11, the mapper (IoFunction) side.
// Kind 13 and apply2's default came back with the written EmptySingleton2 and DetectedState;
// kind 8 too, with Observable.concatWith added; kind 9 on CameraKitUtils.toLensInfo.
// Kind 6 (the locked button's events, for LensesRepositoryImpl; its y read as lazyBinding) came back.
public final class MultiFunctionMapper implements IoFunction {
    public static final MultiFunctionMapper KIND_4 = new MultiFunctionMapper(4);
    public static final MultiFunctionMapper KIND_5 = new MultiFunctionMapper(5);
    public static final MultiFunctionMapper KIND_6 = new MultiFunctionMapper(6);
    public static final MultiFunctionMapper KIND_8 = new MultiFunctionMapper(8);
    public static final MultiFunctionMapper KIND_9 = new MultiFunctionMapper(9);
    public static final MultiFunctionMapper KIND_11 = new MultiFunctionMapper(11);
    public static final MultiFunctionMapper KIND_13 = new MultiFunctionMapper(13);

    public final int kind;

    public MultiFunctionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply2(Object obj) {
        switch (this.kind) {
            case 13: {
                UnitValue value = (UnitValue) obj;
                Intrinsics.checkNotNullParameter(value, "");
                return EmptySingleton2.INSTANCE;
            }
            case 11: {
                UnitValue value = (UnitValue) obj;
                Intrinsics.checkNotNullParameter(value, "");
                return EmptyFilter3.INSTANCE;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(obj, "");
                return new ScalarSingle<>(EmptyDataState.INSTANCE).concatWith(NeverObservable.NEVER);
            }
            case 5: {
                Rect rect = (Rect) obj;
                Intrinsics.checkNotNullParameter(rect, "");
                ViewInsets viewInsets =
                        new ViewInsets(rect.left, rect.top, rect.right, rect.bottom);
                KeyboardState keyboardState = new KeyboardState(viewInsets);
                return keyboardState;
            }
            case 4: {
                ActivatedResult activeState = (ActivatedResult) obj;
                Intrinsics.checkNotNullParameter(activeState, "");
                return activeState.result;
            }
            case 9: {
                Lens2 lens = (Lens2) obj;
                Intrinsics.checkNotNullParameter(lens, "lens");
                LensesComponent.Processor.ProcessorEvent.Applied appliedEvent = new LensesComponent.Processor.ProcessorEvent.Applied(
                        com.belrorix.camerakit.internal.CameraKitUtils.toLensInfo(lens));
                return new ScalarSingle<>(appliedEvent);
            }
            case 6: {
                LockedViewModelConsumer contract = (LockedViewModelConsumer) obj;
                Intrinsics.checkNotNullParameter(contract, "");
                Object events = ((DefaultLockedButtonView) contract).lazyBinding.getValue();
                Intrinsics.checkNotNull(events, "<get-events>(...)");
                return (Observable) events;
            }
            case 14:
                // Moved with its lines to MultiFunctionMapperCases.java.
                throw new IllegalStateException("MultiFunctionMapper kind " + this.kind);
            default: {
                Intrinsics.checkNotNullParameter((UnitValue) obj, "");
                DetectedState inactiveState = DetectedState.INSTANCE;
                return inactiveState;
            }
        }

    }

}
