/*
 * Shared AbstractTypedBase instance built with the value 0.
 */
package app.lens2;

public final class SingletonZero extends AbstractTypedBase {

    public static final SingletonZero INSTANCE = new SingletonZero();

    public SingletonZero() {
        super(0);
    }


}
