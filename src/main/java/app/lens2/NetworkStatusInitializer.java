package app.lens2;

public final class NetworkStatusInitializer implements Action, ItemPredicate<Object> {
    public static final NetworkStatusInitializer INSTANCE = new NetworkStatusInitializer();

    @Override
    public final void run() {
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.info("DefaultNetworkStatusFactory");
    }

    // As the filter of a network status stream it lets every item through, logging each like run().
    @Override
    public final boolean test(Object item) {
        run();
        return true;
    }
}
