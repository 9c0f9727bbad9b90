package app.lens3;

import app.lens2.BitmapProcessor;
import app.lens2.LensCoreImageProcessor;
import app.lens2.RunOnce;
import app.lens2.SerialExecutor3;
import app.lens2.SingleFrameInput;

import java.util.Objects;

/**
 * One Runnable type for many unrelated tasks. Each constructor fixes kind and fills the three
 * slots, and run() casts the slots by kind. A slot holding the wrong type for its kind fails with
 * ClassCastException at run time.
 */
public class TaskRunnable implements Runnable{
    // selects which task run() performs
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind; see the constructor that sets each
     * kind.
     */
    public Object first;
    public Object second;
    public Object third;

    // The other kinds (0-12, 14-16, 19) were moved with their constructors, run()'s cases and
    // drainQueue to TaskRunnableCases.java (stays on build/excluded.txt).
    public TaskRunnable(LensCoreImageProcessor glProcessor, SingleFrameInput input, LensCoreImageProcessor targetProcessor){
        this.kind = 13;
        this.first=glProcessor;
        this.second=input;
        this.third=targetProcessor;
    }

    /**
     * second holds the Runnable that toString reports for kind 17.
     */
    public TaskRunnable(SerialExecutor3 executor, RunOnce task, Runnable runnable){
        this.kind = 17;
        this.third=executor;
        this.first=task;
        this.second=runnable;
    }

    @Override
    public void run(){
        switch(kind) {
            case 13: {
                ((LensCoreImageProcessor)first).glThread.checkThread();
                SingleFrameInput input=(SingleFrameInput)second;
                int textureId=((LensCoreImageProcessor)third).textureId;
                Objects.requireNonNull(input);
                BitmapProcessor bitmapProcessor=((SingleFrameInput)second).frame;

                break;
            }
            case 17:
                ((SerialExecutor3)third).execute((RunOnce)first);
                break;
        }
    }

    @Override
    public String toString(){
        // Only kind 17 keeps a Runnable in second, so only it can describe the wrapped task.
        if(this.kind==17){
            Runnable r=(Runnable)(second);
            return r.toString()+"(scheduled in SynchronizationContext)";
        }
        
        return super.toString();
    }
}
