/*
 * Render listener that keeps a session and two suppliers. handles fetches the error predicate from
 * its supplier on every call and tests the throwable with it.
 */
package app.lens2;

public final class ErrorPredicate3 implements RenderListener {
    public final Supplier<ErrorPredicate> errorHandlerProvider;
    public final Listener4 context;
    public final Supplier<TagInterface> lensCoreProvider;

    public ErrorPredicate3(Listener4 session, Supplier<TagInterface> lensCoreProvider, Supplier<ErrorPredicate> errorHandlerProvider) {
        this.context = session;
        this.lensCoreProvider = lensCoreProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public boolean handles(Throwable error) {
        return this.errorHandlerProvider.get().test(error);
    }
}
