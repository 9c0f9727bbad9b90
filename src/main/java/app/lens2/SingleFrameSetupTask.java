package app.lens2;

import java.util.Objects;

/**
 * The task LensCoreImageProcessor posts first when a SingleFrameInput is attached (moved out of
 * app/lens3/TaskRunnable.java, kind 13, with its constructor; TaskRunnable stays excluded). The
 * frame field was read as bitmapProcessor, a name SingleFrameInput does not have.
 */
public final class SingleFrameSetupTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;

    public SingleFrameSetupTask(LensCoreImageProcessor glProcessor, SingleFrameInput input, LensCoreImageProcessor targetProcessor){
        this.first=glProcessor;
        this.second=input;
        this.third=targetProcessor;
    }

    @Override
    public void run() {
                ((LensCoreImageProcessor)first).glThread.checkThread();
                SingleFrameInput input=(SingleFrameInput)second;
                int textureId=((LensCoreImageProcessor)third).textureId;
                Objects.requireNonNull(input);
                BitmapProcessor bitmapProcessor=((SingleFrameInput)second).frame;
    }
}
