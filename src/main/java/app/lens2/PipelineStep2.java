/*
 * Gathers many small pipeline functions in one class. Each shared STEP_n constant fixes a stepId,
 * and that id picks the branch run by apply2 (maps one value), test (filters) or combine (reduces
 * two values). An id with no branch in the method called falls to that method's default: apply2
 * throws, test treats the input as a Boolean, and combine treats it as a feature map. Each branch
 * casts its argument to an expected type and null-checks it, so a wrong type fails with
 * ClassCastException and null fails the Kotlin check.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;
import android.view.View;

import com.belrorix.camerakit.internal.LogLevel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;


// Each instance is one stateless function, selected by stepId.
public final class PipelineStep2 implements IoFunction, ItemPredicate, Combiner {
    public static final PipelineStep2 STEP_0 = new PipelineStep2(0);
    public static final PipelineStep2 STEP_1 = new PipelineStep2(1);
    public static final PipelineStep2 STEP_2 = new PipelineStep2(2);
    public static final PipelineStep2 STEP_3 = new PipelineStep2(3);
    public static final PipelineStep2 STEP_4 = new PipelineStep2(4);
    public static final PipelineStep2 STEP_5 = new PipelineStep2(5);
    public static final PipelineStep2 STEP_6 = new PipelineStep2(6);
    public static final PipelineStep2 STEP_7 = new PipelineStep2(7);
    public static final PipelineStep2 STEP_8 = new PipelineStep2(8);
    public static final PipelineStep2 STEP_9 = new PipelineStep2(9);
    public static final PipelineStep2 STEP_10 = new PipelineStep2(10);
    public static final PipelineStep2 STEP_11 = new PipelineStep2(11);
    public static final PipelineStep2 STEP_12 = new PipelineStep2(12);
    public static final PipelineStep2 STEP_13 = new PipelineStep2(13);
    public static final PipelineStep2 STEP_14 = new PipelineStep2(14);
    public static final PipelineStep2 STEP_15 = new PipelineStep2(15);
    public static final PipelineStep2 STEP_16 = new PipelineStep2(16);
    public static final PipelineStep2 STEP_17 = new PipelineStep2(17);
    public static final PipelineStep2 STEP_18 = new PipelineStep2(18);
    public static final PipelineStep2 STEP_19 = new PipelineStep2(19);
    public static final PipelineStep2 STEP_20 = new PipelineStep2(20);
    public static final PipelineStep2 STEP_21 = new PipelineStep2(21);
    public static final PipelineStep2 STEP_22 = new PipelineStep2(22);
    public static final PipelineStep2 STEP_23 = new PipelineStep2(23);
    public static final PipelineStep2 STEP_24 = new PipelineStep2(24);
    public static final PipelineStep2 STEP_25 = new PipelineStep2(25);
    public static final PipelineStep2 STEP_26 = new PipelineStep2(26);
    public static final PipelineStep2 STEP_27 = new PipelineStep2(27);
    public static final PipelineStep2 STEP_28 = new PipelineStep2(28);
    public static final PipelineStep2 STEP_29 = new PipelineStep2(29);
    public final int stepId;

    public PipelineStep2(int stepId) {
        this.stepId = stepId;
    }

    @Override
    public Object apply2(Object optionalResponse) {
        // z stays true unless case 10 sees Rejected; no other branch reads it.
        boolean z = true;
        switch (stepId) {
            case 0: {
                Intrinsics.checkNotNullParameter((DescriptorHolder) optionalResponse, "");
                // Returns a Boolean: whether the non-null DescriptorHolder is an InProgressState.
                return optionalResponse instanceof InProgressState;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((LensBaseState) optionalResponse, "");
                // The state's content is ignored: any non-null LensBaseState maps to the single
                // EmptyHolder7 instance, so only the arrival of a state matters.
                return EmptyHolder7.INSTANCE;
            }
            // Steps 5, 7, 11, 16 to 18, 24, 26 to 28 and the default were moved with their lines to PipelineStep2Cases.java
            // (19 and 25 came back).
            case 9: {
                ActionBase request = (ActionBase) optionalResponse;

                Intrinsics.checkNotNullParameter(request, "");
                Object hiddenState;
                // EmptyFilter2 gives a HiddenState4 built with false and 1, and BaseTask2 gives a
                // DisplayedLensEvent with a null first argument and default insets. Any other
                // ActionBase subtype throws NoWhenBranchMatchedException.
                if (request instanceof EmptyFilter2) {
                    hiddenState = new HiddenState4(false, 1);
                } else {
                    if (!(request instanceof BaseTask2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    hiddenState = new DisplayedLensEvent(null, ViewInsets.DEFAULT);
                }

                return hiddenState;
            }
            case 10: {
                com.belrorix.camerakit.PromptProcessor.PromptInput.Response response = (com.belrorix.camerakit.PromptProcessor.PromptInput.Response) optionalResponse;

                Intrinsics.checkNotNullParameter(response, "result");
                // Accepted yields true and Rejected false; any other Response throws
                // NoWhenBranchMatchedException rather than falling back to a value.
                if (!Intrinsics.areEqual(response, com.belrorix.camerakit.PromptProcessor.PromptInput.Response.Accepted.INSTANCE)) {
                    if (!Intrinsics.areEqual(response, com.belrorix.camerakit.PromptProcessor.PromptInput.Response.Rejected.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    z = false;
                }

                return z;
            }
            case 14: {
                OutputProvider it = (OutputProvider) optionalResponse;

                Intrinsics.checkNotNullParameter(it, "");
                // Maps each provider one-to-one to its outputs.
                return it.getOutputs();
            }
            case 20: {
                Intrinsics.checkNotNullParameter((ServiceProvider2) optionalResponse, "lensCore");
                // Maps a lens core to its config's changes(), with O applied to
                // NoneLifecycle.class.
                return ((ServiceProvider2) optionalResponse).getConfig().changes().O(NoneLifecycle.class);
            }
            case 19: {
                BaseWrapper2 request1 = (BaseWrapper2) optionalResponse;

                Intrinsics.checkNotNullParameter(request1, "result");

                Object result;

                // A LoadingState3 carries its message into a new LoadingState4, a DefaultSection
                // maps to the shared IdleState6 instance, and any other subtype throws.
                if (request1 instanceof LoadingState3) {
                    String from0 = ((LoadingState3) request1).message;

                    result = new LoadingState4(from0);
                } else {
                    if (!(request1 instanceof DefaultSection)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    result = IdleState6.INSTANCE;
                }

                return result;
            }
            case 25: {
                Intrinsics.checkNotNullParameter((UnitValue) optionalResponse, "");
                // As in step 4, the content is ignored, and every non-null UnitValue becomes
                // ShowState.INSTANCE.
                return ShowState.INSTANCE;
            }
            default:
                // Reached by every id without a branch above, including ids that only test or
                // combine handle.
                throw new IllegalStateException("PipelineStep2 step " + stepId);
        }
    }

    @Override
    public boolean test(Object any) {
        boolean value;
        switch (stepId) {
            case 1: {
                Collection collection = (List) any;
                Intrinsics.checkNotNullParameter(collection, "");

                // Passes only non-empty lists, so empty ones are filtered out.
                value = !collection.isEmpty();
                break;
            }
            // Step 3 was moved with its lines to PipelineStep2Cases.java.
            case 3:
                // Id 3 has no test behaviour here and fails with IllegalStateException, like the
                // unhandled apply2 ids.
                throw new IllegalStateException("PipelineStep2 step " + stepId);
            case 6: {
                Intrinsics.checkNotNullParameter((SessionModuleBase) any, "");
                // Accepts every non-null SessionModuleBase; only null is rejected, and that by the
                // check throwing.
                value = true;
                break;
            }
            case 8: {
                ScanProducer scanProducer = (ScanProducer) any;

                Intrinsics.checkNotNullParameter(scanProducer, "");
                // Passes when the snapshot equals NoopTask.INSTANCE, compared by equals rather
                // than identity.
                value = Intrinsics.areEqual(scanProducer.createSnapshot(), NoopTask.INSTANCE);
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter((ModelBase) any, "");
                value = ((ModelBase) any) instanceof DeactivateEvent;
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter((NativeLogEvent) any, "");
                // Only events whose level is LogLevel.USER pass.
                value = ((NativeLogEvent) any).level == LogLevel.USER;
                break;
            }
            case 21: {
                AbstractComponent noneLifecycle = (AbstractComponent) any;

                Intrinsics.checkNotNullParameter(noneLifecycle, "");
                // Compares references, so only the NoneLifecycle singleton itself passes, not
                // another AbstractComponent.
                value = noneLifecycle == NoneLifecycle.INSTANCE;
                break;
            }
            case 22: {
                Boolean on = (Boolean) any;

                Intrinsics.checkNotNullParameter(on, "");
                // Inverts the flag, so false values pass and true ones are dropped.
                value = !on;

                break;
            }
            default: {
                Boolean enabled = (Boolean) any;

                Intrinsics.checkNotNullParameter(enabled, "enabled");
                // Fallback for every other id, such as 23 or 29: true values pass and false ones
                // are dropped, and a null Boolean fails the null check.
                value = enabled;
            }
        }
        return value;
    }

    @Override
    public Object combine(Object first, Object second) {
        switch (stepId) {
            case 2: {
                Float previousPosition = (Float) first;
                Float newPosition = (Float) second;

                Intrinsics.checkNotNullParameter(previousPosition, "previousPosition");
                Intrinsics.checkNotNullParameter(newPosition, "newPosition");
                // Filters small changes in position. With previous 0.50, a new 0.51 differs by
                // 0.01, not over 0.02, so 0.50 is kept; a new 0.55 differs by 0.05 and replaces
                // it. In a running reduction, jitter never moves the kept value, but a drift past
                // 0.02 from the last kept value does.
                return Math.abs(newPosition.floatValue() - previousPosition.floatValue()) > 0.02 ? newPosition : previousPosition;
            }
            default: {
                ConcurrentHashMap<Class<? extends LensFeature>, LensFeature> concurrentHashMap = (ConcurrentHashMap<Class<? extends LensFeature>, LensFeature>) first;
                LensFeature lensFeature = (LensFeature) second;

                Intrinsics.checkNotNullParameter(concurrentHashMap, "map");
                Intrinsics.checkNotNullParameter(lensFeature, "action");
                // Registers the feature under its runtime class, replacing any earlier feature of
                // that same class. It returns the same map, changed in place rather than copied,
                // so the accumulator is shared across calls.
                concurrentHashMap.put(lensFeature.getClass(), lensFeature);
                return concurrentHashMap;
            }
        }
    }
}
