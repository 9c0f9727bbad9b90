package app.lens2;

public class CloseRunnable implements Runnable {

    public final MediaMetadataReader target;
    public final int mode;

    public CloseRunnable(MediaMetadataReader target, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                ClosableResource resource = (ClosableResource) this.target.auxiliary;
                if (!resource.isClosed()) {
                    if (resource.isIdle()) {
                        resource.close();
                        return;
                    }
                    // Closing is deferred until the resource becomes idle.
                    resource.closePending = true;
                }
                return;
            default:
                ((ClosableResource) this.target.auxiliary).close();
                return;
        }
    }
}
