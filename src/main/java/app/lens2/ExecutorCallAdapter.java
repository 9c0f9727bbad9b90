/*
 * ExecutorCallAdapter reports the response type it was built with and wraps every adapted call in
 * an ExecutorCall.
 */
package app.lens2;

import java.lang.reflect.Type;

/** Adapts a call to one that keeps its factory's callback executor (ExecutorCall). */
public final class ExecutorCallAdapter implements CallAdapter<Object, CloneableCall<?>> {
    public final CallbackExecutorAdapterFactory factory;
    public final Type responseType;

    public ExecutorCallAdapter(CallbackExecutorAdapterFactory factory, Type responseType) {
        this.factory = factory;
        this.responseType = responseType;
    }

    @Override
    public Type getResponseType() {
        return this.responseType;
    }

    @Override
    public CloneableCall<?> adapt(CloneableCall<Object> call) {
        // The factory's callbackExecutor is read on each adapt call, not once in the constructor.
        return new ExecutorCall<>(this.factory.callbackExecutor, call);
    }
}
