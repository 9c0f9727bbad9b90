/*
 * Function whose invoke builds a SubscribeTask around a runnable chosen by kind and applies it to
 * the argument, using the status holder's current executor. Kind 0 wraps a TaskRunnable over the
 * holder. Every other kind casts source to LensId and wraps a SubchannelHolder.
 */
package app.lens2;

import app.tasks.TaskRunnable;

public final class ChainedOperator<T, R> implements Function {
    public final int kind;
    public final Object source;
    public final StatusHolder context;

    public ChainedOperator(Object subjectSupplier, StatusHolder operators, int kind) {
        this.kind = kind;
        // Both branches store the same fields; kind only changes what invoke builds.
        if (kind != 1) {
            this.source = subjectSupplier;
            this.context = operators;
            return;
        }
        this.source = subjectSupplier;
        this.context = operators;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TaskRunnable task = new TaskRunnable(this.context);
                return new SubscribeTask(task).withExecutor(this.context.executor.current()).apply(obj);
            }
            default: {
                // Throws ClassCastException if source is not a LensId.
                LensId id = (LensId) this.source;
                SubchannelHolder holder = new SubchannelHolder(this.context, id);
                return new SubscribeTask(holder).withExecutor(this.context.executor.current()).apply(obj);
            }
        }
    }
}
