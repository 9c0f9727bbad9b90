/*
 * Turns a lens core into a stream of audio activation flags by combining the core's lifecycle
 * observable with the controller's modifyAudio stream. apply2 builds the chain: it gives
 * modifyAudio a false value through o0, combines the two streams, and hands p the same false plus
 * a second instance of this class. That second instance's combine then receives the previous
 * activated Boolean and a Pair of lifecycle and modifyAudio value, and returns the next flag. A
 * CallbackAdapter over the controller and the lens core is passed to x0 at the end of the chain.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.camera.zoom.CallbackAdapter;

import app.lens2.Observable;

public final class AudioActivationMapper implements IoFunction, Combiner {
    public final AudioController audioController;

    public AudioActivationMapper(AudioController audioController, int i) {
        this.audioController = audioController;
    }

    public final Object apply2(Object obj) {
        AudioController controller = this.audioController;
        ServiceProvider2 lensCore = (ServiceProvider2) obj;
        Intrinsics.checkNotNullParameter(controller, "");
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        LatestCombiner combiner = LatestCombiner.INSTANCE;
        Observable<Lifecycle3> lifecycles = lensCore.lifecycleSource().observe();
        Observable<Boolean> modifyAudio = controller.modifyAudio;
        Boolean initial = Boolean.FALSE;
        // The same Boolean.FALSE serves as the value given to o0 and as the first activated value
        // handed to p.
        return combiner.combineLatest(lifecycles, modifyAudio.o0(initial))
                .p(initial, new AudioActivationMapper(controller, 1))
                .c0()
                .x0(new CallbackAdapter(controller, lensCore));
    }


    public final Object combine(Object obj1, Object obj2) {
        AudioController controller = this.audioController;
        Boolean activated = (Boolean) obj1;
        kotlin.Pair lifecycles = (kotlin.Pair) obj2;
        Intrinsics.checkNotNullParameter(controller, "");
        Intrinsics.checkNotNullParameter(activated, "activated");
        Intrinsics.checkNotNullParameter(lifecycles, "lifecycles");
        Lifecycle3 lifecycle3 = (Lifecycle3) lifecycles.getFirst();
        Boolean shouldApplyAudioToModel = (Boolean) lifecycles.getSecond();

        // While activated, a NoneLifecycle or TurnedOffState2 lifecycle switches the flag off and
        // any other ActionBase2 lifecycle recomputes it through applyAudio; any other lifecycle
        // type leaves it true.
        if (activated) {
            if (lifecycle3 instanceof NoneLifecycle) {
                activated = false;
            } else if (lifecycle3 instanceof TurnedOffState2) {
                activated = false;
            } else if (lifecycle3 instanceof ActionBase2) {
                Intrinsics.checkNotNullExpressionValue(shouldApplyAudioToModel, "modifyAudio");
                activated = AudioController
                        .applyAudio(
                                controller,
                                (ActionBase2) lifecycle3,
                                shouldApplyAudioToModel);
            }
        } else if ((lifecycle3 instanceof ActionBase2) && !(lifecycle3 instanceof TurnedOffState2)) {
            Intrinsics.checkNotNullExpressionValue(shouldApplyAudioToModel, "modifyAudio");
            activated = AudioController
                    .applyAudio(
                            controller,
                            (ActionBase2) lifecycle3,
                            shouldApplyAudioToModel);
        }
        return activated;
    }
}
