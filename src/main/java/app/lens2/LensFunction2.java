package app.lens2;

public interface LensFunction2 extends
        Pipeline<NullChecks, CameraEventBase> {
}
