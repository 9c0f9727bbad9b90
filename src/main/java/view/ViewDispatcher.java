package view;

import app.lens2.BaseValueProvider;
import app.lens2.CameraFeatureMapper;
import app.lens2.EmptyObservable3;
import app.lens2.IoFunction;
import app.lens2.ProcessorOutputs;

// Missing from the first commit; needed by LensTaskFunction kind 22 (the camera use case), which switches
// each lens core to it for an idle request (Idle4, answered first with its IdleResult): an idle request
// puts no lens on the core, so the lens that a request before it put there is taken off, as when the
// requests end (CameraFeatureMapper kind 1); when the request before it was none (firstIdle), no lens is
// on the core and nothing is done.
public final class ViewDispatcher implements IoFunction {
    public final ProcessorOutputs useCase;
    public final BaseValueProvider request;
    public final boolean firstIdle;

    public ViewDispatcher(ProcessorOutputs useCase, BaseValueProvider request, boolean firstIdle) {
        this.useCase = useCase;
        this.request = request;
        this.firstIdle = firstIdle;
    }

    @Override
    public Object apply2(Object lensCore) {
        if (this.firstIdle) {
            return EmptyObservable3.EMPTY;
        }
        return new CameraFeatureMapper(this.useCase, 1).apply2(lensCore);
    }
}
