package app.lens2;

// Moved out of LensCoreFunction.java (stays on build/excluded.txt): invoke's cases 0, 1, 2, 5, 6 and its
// default branch (kind 7 and any other value), with their lines unchanged. Each needs a class or member found
// nowhere in the tree or a class still out:
// 0 and 2 (mute/unmute through the bitmoji client's volume): Operation.apply, PendingOperation, MutedVolume,
//   UnmutedVolume, OperationResult, mute.MuteCallbacks, unmute.UnmuteCallbacks, AudioSignal, MuteSignal,
//   UnmuteSignal, LensFunction.MUTE and SwitchedFunction.UNMUTE (VolumeState reads as TwoFlags, Operation as
//   ObservableBridge, which has no apply);
// 1 (reports of one event id): EventId, EventIdFilter, CoreEvent3, EventStream.filterWith and LensReports
//   (still out: Core and CoreEvent3 found nowhere), LensCore2.getLensReports;
// 5 (media picker input result): package mediapicker (MediaPicker.Input.Result), ImageExporter,
//   getImageExporter, NoResult;
// 6 (global preferences tick): GlobalPreferences (a class with a lazy state), getGlobalPreferences;
// default (lens applied to a network request): LensApplied, LensDescriptor, NetworkRequest (Network reads as
//   LensViewModel, LensCore's getNetwork).
// Kind 4 (profiling session on/off through the transport) stays in LensCoreFunction.java, and kind 3 (keyboard
// events to text-input actions) went back there; the one
// constructor serves all kinds. The original class header and imports are kept below as they were.


import com.google.common.base.Optional;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import mediapicker.MediaPicker;
import mute.MuteCallbacks;
import unmute.UnmuteCallbacks;

import java.util.Objects;
import java.util.Set;

/**
 * One Function type whose kind picks the handler, and each kind expects a different argument type.
 * Passing the wrong type for a kind fails with a ClassCastException.
 */
public final class LensCoreFunction
    implements Function {
    public final int kind;
    public final LensCore2 lensCore;

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 6 are explicit. Any other value, negatives included, falls to the default
        // branch and expects a LensApplied.
        switch (this.kind) {
            case 0: {
                LensCore2 lensCore = this.lensCore;
                Boolean shouldMute = (Boolean) obj;
                Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                Intrinsics.checkNotNullParameter(shouldMute, "shouldMute");
                boolean mute = shouldMute;
                Operation<VolumeState, UnitValue> volume = lensCore.getBitmojiClient().getVolume();
                PendingOperation operation;
                Function function;
                // true applies muted volume and false applies unmuted, and the callback handed
                // back always matches the volume that was applied.
                if (mute) {
                    operation = volume.apply(MutedVolume.INSTANCE);
                    function = MuteCallbacks.ON_MUTED;
                } else {
                    operation = volume.apply(UnmutedVolume.INSTANCE);
                    function = UnmuteCallbacks.ON_UNMUTED;
                }
                Objects.requireNonNull(operation);
                // The pending operation and its callback are returned together. Nothing here runs
                // the callback.
                return new OperationResult<>(operation, function);
            }
            case 1: {
                LensCore2 lensCore = this.lensCore;
                EventId id = (EventId) obj;
                Intrinsics.checkNotNullParameter(lensCore, "$it");
                Intrinsics.checkNotNullParameter(id, "id");
                Object value = ((LensReports) lensCore.getLensReports()).lazyState.getValue();
                Intrinsics.checkNotNull(value, "<get-reports>(...)");
                // The report stream is narrowed to CoreEvent3 items and then to those matching the
                // given id.
                return ((EventStream) value).filterWith(new CameraFactory(22))
                        .transform(new TypeMatcher<>(CoreEvent3.class, 0))
                        .transform(new EventIdFilter(id));
            }
            case 2: {
                LensCore2 lensCore = this.lensCore;
                AudioSignal signal = (AudioSignal) obj;
                Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                Intrinsics.checkNotNullParameter(signal, "it");
                PendingOperation operation;
                Function function;
                // Only mute and unmute signals change the volume. Any other signal returns
                // EmptyValue and leaves the volume untouched.
                if (signal instanceof MuteSignal) {
                    operation = lensCore.getBitmojiClient().getVolume().apply(MutedVolume.INSTANCE);
                    function = LensFunction.MUTE;
                } else {
                    if (!(signal instanceof UnmuteSignal)) {
                        return EmptyValue.INSTANCE;
                    }
                    operation = lensCore.getBitmojiClient().getVolume().apply(UnmutedVolume.INSTANCE);
                    function = SwitchedFunction.UNMUTE;
                }
                Objects.requireNonNull(operation);
                return new OperationResult<>(operation, function);
            }
            case 5: {
                LensCore2 lensCore = this.lensCore;
                MediaPicker.Input.Result inputResult = (MediaPicker.Input.Result) obj;
                Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                Intrinsics.checkNotNullParameter(inputResult, "inputResult");
                if (inputResult instanceof MediaPicker.Input.Result.Media) {
                    ((ImageExporter) lensCore.getImageExporter()).export();
                    MediaPicker.Input.Result.Media media = (MediaPicker.Input.Result.Media) inputResult;
                    Set<String> supportedSchemes = MediaUtils.SUPPORTED_SCHEMES;
                    throw new IllegalStateException(Intrinsics.stringPlus("Unexpected media type ", null));
                }
                return NoResult.INSTANCE;
            }
            case 6: {
                LensCore2 lensCore = this.lensCore;
                Long tick = (Long) obj;
                Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                Intrinsics.checkNotNullParameter(tick, "it");
                // The tick is only null-checked. Each tick runs whichever operation the global
                // preferences state holds at that moment.
                return ((Operation) ((GlobalPreferences) lensCore.getGlobalPreferences()).state.getValue())
                        .execute(UnitValue.INSTANCE);
            }
            default: {
                LensCore2 lensCore = this.lensCore;
                LensApplied applied = (LensApplied) obj;
                Intrinsics.checkNotNullParameter(lensCore, "$lensCore");
                Intrinsics.checkNotNullParameter(applied, "it");
                Network network = lensCore.getNetwork();
                LensDescriptor lens = applied.lens;
                return new NetworkRequest<>(network, lens);
            }
        }
    }
}
