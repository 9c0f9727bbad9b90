/*
 * Stateless BaseComponent2 built with null, shared through INSTANCE.
 */
package app.lens2;

public final class EmptyDisposable2 extends BaseComponent2 {

    public static final EmptyDisposable2 INSTANCE = new EmptyDisposable2();

    public EmptyDisposable2() {
        super(null);
    }

}
