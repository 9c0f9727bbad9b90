/*
 * Shared singleton subclass of AbstractTypedBase, constructed with argument 0.
 */
package app.lens2;

public final class EmptyDisposable4 extends AbstractTypedBase {
    public static final EmptyDisposable4 INSTANCE = new EmptyDisposable4();

    public EmptyDisposable4() {
        super(0);
    }
}
