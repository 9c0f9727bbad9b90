package app.lens2;

/**
 * A disposable that runs its action once, when it is disposed.
 */
public final class RunnableConsumer extends DisposableReference<Action> {
    public RunnableConsumer(Action action) {
        super(action);
    }

    @Override
    public void release(Action action) {
        try {
            action.run();
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
}
