package app.lens2;

public final class NetworkStatusInitializer implements Action {
    public static final NetworkStatusInitializer INSTANCE = new NetworkStatusInitializer();

    @Override
    public final void run() {
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.info("DefaultNetworkStatusFactory");
    }
}
