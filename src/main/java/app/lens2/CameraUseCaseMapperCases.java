package app.lens2;

// Moved out of CameraUseCaseMapper.java (stays on build/excluded.txt): apply2's case 0, with the import only
// it uses. It needs names found nowhere (CameraStateMapper, app.binding.ViewBinder, the binder hub that
// ModeTransformerCases also reads). The default branch stays in CameraUseCaseMapper.java. The original
// class header is kept below as it was; apply2's switch holds the moved case.
import kotlin.jvm.internal.Intrinsics;
import app.binding.ViewBinder;

public final class CameraUseCaseMapper implements IoFunction {
    @Override
    public final Object apply2(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    Pipeline pipeline = this.cameraUseCase;
                    LensCallback2 source = (LensCallback2) obj;
                    Intrinsics.checkNotNullParameter(pipeline, "$cameraUseCase");
                    Intrinsics.checkNotNullParameter(source, "source");
                    return pipeline.getOutputs().r0(CameraStateMapper.INSTANCE).c0().r0(new ViewBinder(source));
                }
        }
    }
}
