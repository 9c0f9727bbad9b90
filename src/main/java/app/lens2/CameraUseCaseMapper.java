/*
 * Maps an incoming Observable to the camera use case's outputs, passed through z with a
 * ConsoleLogger(8) and then r0 with a TypeMatcher for LensResult. The argument is only
 * null-checked and never read, so the same stream comes from cameraUseCase whatever is passed in.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import performance.ConsoleLogger;

public final class CameraUseCaseMapper implements IoFunction {
    public final int kind;
    public final LensCallback2 cameraUseCase;

    public CameraUseCaseMapper(LensCallback2 cameraUseCase, int kind) {
        this.kind = kind;
        this.cameraUseCase = cameraUseCase;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            // Kind 0 (the camera state bound to the source) was moved with its lines to CameraUseCaseMapperCases.java.
            default:
                {
                    // Every kind other than 0 lands here.
                    Pipeline pipeline = this.cameraUseCase;
                    Observable ignored = (Observable) obj;
                    Intrinsics.checkNotNullParameter(pipeline, "$cameraUseCase");
                    Intrinsics.checkNotNullParameter(ignored, "$noName_0");
                    return pipeline.getOutputs().z(new ConsoleLogger(8)).r0(new TypeMatcher<>(LensResult.class, 0));
                }
        }
    }
}
