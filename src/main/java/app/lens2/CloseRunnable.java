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
                // The deframer's closeWhenComplete, which the first commit inlines (its isStalled and
                // closeWhenComplete field are private in grpc): closes now if stalled, else once drained.
                ((io.grpc.internal.MessageDeframer) this.target.auxiliary).closeWhenComplete();
                return;
            default:
                ((io.grpc.internal.MessageDeframer) this.target.auxiliary).close();
                return;
        }
    }
}
