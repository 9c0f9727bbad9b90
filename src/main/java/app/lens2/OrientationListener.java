/*
 * Android orientation listener that turns each raw angle reading into a mapped value and pushes it
 * to an emitter.
 */
package app.lens2;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationListener extends OrientationEventListener {
    public final ExtensionCallback<Integer, Integer> angleMapper;
    public final ObservableEmitter<Integer> orientationSubject;

    public OrientationListener(ExtensionCallback<? super Integer, Integer> angleMapper, ObservableEmitter<Integer> emitter, Context context) {
        super(context);
        this.angleMapper = (ExtensionCallback<Integer, Integer>) angleMapper;
        this.orientationSubject = emitter;
    }

    @Override
    public void onOrientationChanged(int i2) {
        Number wrap = (Number) this.angleMapper.invoke(Integer.valueOf(i2));
        int intValue = wrap.intValue();
        // Negative mapped values are dropped, so a mapper returning -1 for an angle emits nothing
        // for that reading.
        if (intValue >= 0) {
            this.orientationSubject.onNext(Integer.valueOf(intValue));
        }
    }
}
