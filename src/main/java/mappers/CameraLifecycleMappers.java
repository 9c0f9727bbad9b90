// Missing from the first commit; needed by app.lens2.DefaultLensesComponent, which switches from
// each camera lifecycle state to the camera sizes it has.
package mappers;

import app.lens2.AbstractImagePair;
import app.lens2.CameraLifecycle;
import app.lens2.CameraSize;
import app.lens2.CameraSizeProperties;
import app.lens2.IoFunction;
import app.lens2.Observable;
import app.lens2.Subscribable2;

public final class CameraLifecycleMappers {
    /**
     * A state with a camera running (preview, photo capture, video recording) gives its input and
     * preview sizes once; a state without one (none yet, not streaming) gives no sizes.
     */
    public static final IoFunction<CameraLifecycle, Subscribable2<CameraSize>> TO_CAMERA_SIZE = state -> {
        if (state instanceof AbstractImagePair) {
            AbstractImagePair streaming = (AbstractImagePair) state;
            return Observable.<CameraSize>just(new CameraSizeProperties(streaming.getFirst(), streaming.getSecond()));
        }
        return (Observable) app.lens2.EmptyObservable3.EMPTY;
    };

    private CameraLifecycleMappers() {
    }
}
