package app.lens2;

public final class NetworkStatusLogger implements Action {

    public static final NetworkStatusLogger INSTANCE = new NetworkStatusLogger();

    @Override
    public final void run() {
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.info("CallbackNetworkStatusFactory");
    }
}
