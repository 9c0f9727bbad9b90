package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.binding.ViewBinder;
import performance.ConsoleLogger;

/**
 * Kind 0 maps the observed camera state and binds it to the incoming source. Every other kind
 * ignores its input and builds from observe() alone, using a LensResult type matcher.
 */
public final class CameraUseCaseMapper implements IoFunction {
    public final int kind;
    public final CameraUseCase cameraUseCase;

    public CameraUseCaseMapper(CameraUseCase cameraUseCase, int kind) {
        this.kind = kind;
        this.cameraUseCase = cameraUseCase;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Pipeline pipeline = this.cameraUseCase;
                    LensCallback2 source = (LensCallback2) obj;
                    Intrinsics.checkNotNullParameter(pipeline, "$cameraUseCase");
                    Intrinsics.checkNotNullParameter(source, "source");
                    return pipeline.observe().r0(CameraStateMapper.INSTANCE).c0().r0(new ViewBinder(source));
                }
            default:
                {
                    Pipeline pipeline = this.cameraUseCase;
                    hp2 ignored = (hp2) obj;
                    Intrinsics.checkNotNullParameter(pipeline, "$cameraUseCase");
                    Intrinsics.checkNotNullParameter(ignored, "$noName_0");
                    return pipeline.observe().z(new ConsoleLogger(8)).r0(new TypeMatcher<>(LensResult.class, 0));
                }
        }
    }
}
