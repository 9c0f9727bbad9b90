package app.lens2;

public final class NetworkStatusLogger implements Action, ItemPredicate<Object> {

    public static final NetworkStatusLogger INSTANCE = new NetworkStatusLogger();

    @Override
    public final void run() {
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.info("CallbackNetworkStatusFactory");
    }

    // As the filter of a network status stream it lets every item through, logging each like run().
    @Override
    public final boolean test(Object item) {
        run();
        return true;
    }
}
