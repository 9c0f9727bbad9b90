package app.lens2;

public final class NetworkStatusCallback implements Action {
    public static final NetworkStatusCallback INSTANCE = new NetworkStatusCallback();

    @Override
    public final void run() {
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.info("CallbackNetworkStatusFactory");
    }
}
