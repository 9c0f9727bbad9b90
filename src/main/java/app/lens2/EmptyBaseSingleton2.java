/*
 * Shared AbstractHolder11 instance, constructed with a null argument and exposed as INSTANCE.
 */
package app.lens2;

public final class EmptyBaseSingleton2 extends AbstractHolder11 {

    public static final EmptyBaseSingleton2 INSTANCE = new EmptyBaseSingleton2();

    public EmptyBaseSingleton2() {
        super(null);
    }
}
