/*
 * Runnable that performs one of two actions on its ChannelController, chosen by mode.
 */
package app.lens2;

public final class ControllerTask implements Runnable {
    public final int mode;
    public final ChannelController owner;

    public ControllerTask(ChannelController controller, int i) {
        this.mode = i;
        if (i == 1) {
            this.owner = controller;
        } else {
            this.owner = controller;
        }
    }

    @Override
    public final void run() {
        // Mode 0 calls process(true); every other mode logs at INFO and moves the controller's
        // state to SHUTDOWN.
        switch (this.mode) {
            case 0:
                this.owner.process(true);
                return;
            default:
                ChannelController controller = this.owner;
                controller.logger.log(io.grpc.ChannelLogger.ChannelLogLevel.INFO, "Entering SHUTDOWN state");
                controller.stateManager.setState(io.grpc.ConnectivityState.SHUTDOWN);
                return;
        }
    }
}
