package app.lens2;

import java.util.concurrent.Executor;

import app.lens2.fp1;

/**
 * The caller supplies the executor, and with it the thread that work runs on.
 */
public interface TaskRunner extends ValueProvider5<Object> {
    void schedule(Work work, Executor executor);

    RecorderCallback createCall(CallSpec<?, ?> callSpec, fp1 metadata, ComponentSettings componentSettings);
}
