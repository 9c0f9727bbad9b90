/*
 * A Runnable that acts on an InternalSubchannel in one of three modes fixed at construction. Mode
 * 0 clears the pending reconnect task and starts connecting. Mode 1 starts connecting only if the
 * subchannel is still IDLE. Any other mode logs termination and removes the subchannel from its
 * owner's set and in-use tracker. It then lets the channel check whether it can terminate.
 */
package app.lens2;

public class ReconnectTask implements Runnable {
    public final int mode;
    public final InternalSubchannel client;

    public ReconnectTask(InternalSubchannel internalSubchannel, int i) {
        this.mode = i;
        // Every branch stores the same subchannel; the mode only matters in run.
        switch (i) {
            case 1:
                this.client = internalSubchannel;
                return;
            case 2:
                this.client = internalSubchannel;
                return;
            default:
                this.client = internalSubchannel;
                return;
        }
    }

    // 0: connect after backoff, 1: connect when idle, otherwise: subchannel terminated
    @Override
    public void run() {
        io.grpc.ConnectivityState connecting = io.grpc.ConnectivityState.CONNECTING;
        io.grpc.ChannelLogger.ChannelLogLevel info = io.grpc.ChannelLogger.ChannelLogLevel.INFO;
        switch (this.mode) {
            case 0: {
                InternalSubchannel client = this.client;
                // Cleared before connecting, so the subchannel no longer records this finished
                // backoff task as pending.
                client.reconnectTask = null;
                client.channelLogger.log(info, "CONNECTING after backoff");
                // State moves to CONNECTING before the transport starts, so observers see the
                // transition first.
                InternalSubchannel.updateState(this.client, connecting);
                InternalSubchannel.startTransport(this.client);
                return;
            }
            case 1:
                // If the subchannel left IDLE between scheduling and running, the request does
                // nothing.
                if (this.client.stateInfo.state == io.grpc.ConnectivityState.IDLE) {
                    this.client.channelLogger.log(info, "CONNECTING as requested");
                    InternalSubchannel.updateState(this.client, connecting);
                    InternalSubchannel.startTransport(this.client);
                }
                return;
            default: {
                this.client.channelLogger.log(info, "Terminated");
                InternalSubchannel client = this.client;
                SubchannelCallback callback = client.callback;
                // Removed from both collections before maybeTerminate, so that check no longer
                // counts this subchannel.
                callback.helper.this$0.subchannels.remove(client);
                SetUtils.remove(callback.helper.this$0.inUseTracker.trackedObjects, client);
                ChannelState.maybeTerminate(callback.helper.this$0);
                return;
            }
        }
    }
}
