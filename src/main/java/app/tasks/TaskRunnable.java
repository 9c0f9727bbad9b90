package app.tasks;

import app.lens2.DeferredForwarder;
import app.lens2.MultiModeWrapper;
import app.lens2.Shutdownable;
import io.grpc.ConnectivityState;
import io.grpc.ConnectivityStateInfo;
import app.lens2.MainThreadTask;

/**
 * Runs one of many small tasks. The constructor used fixes kind, and run() switches on it to cast
 * target back to that type. Each kind value must match its case, and kind 24 falls through to the
 * default branch.
 */
public class TaskRunnable implements Runnable {

    // 定义任务类型
    public final int kind;
    // 任务目标对象
    public Object target;

    // The other kinds (0-11, 13, 15-23 and 24, the default) were moved with their constructors,
    // run()'s cases, scheduleHedge (kind 17) and the imports only they use to TaskRunnableCases.java
    // (stays on build/excluded.txt).
    public TaskRunnable(Shutdownable t) {
        kind = 9;
        target = t;
    }

    public TaskRunnable(MainThreadTask t) {
        kind = 12;
        target = t;
    }

    public TaskRunnable(DeferredForwarder t) {
        kind = 14;
        target = t;
    }

    // Kind 9 came back: ConnectivityResult.forState is io.grpc's ConnectivityStateInfo.forNonError,
    // applyState the subchannel listener's onSubchannelState (MultiModeWrapper's handleStateChange).
    @Override
    public void run() {
        // 根据任务类型执行不同操作

        switch (kind) {
            case 9:
                ConnectivityStateInfo result = ConnectivityStateInfo.forNonError(ConnectivityState.SHUTDOWN);
                ((MultiModeWrapper) target).onSubchannelState(result);
                break;
            case 12:
                ((MainThreadTask) target).onRun();
                break;
            case 14:
                ((DeferredForwarder) target).delegate.onCompleted();
                break;
            default:
                // Kinds 0-11, 13 and 15-23, and kind 24 (this default branch) were moved with their lines
                // to TaskRunnableCases.java.
                throw new IllegalStateException("TaskRunnable kind " + kind);
        }
    }

}
