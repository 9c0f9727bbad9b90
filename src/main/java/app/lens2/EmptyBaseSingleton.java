/*
 * Shared BaseSessionHolder instance, built with a null argument and exposed as INSTANCE.
 */
package app.lens2;

public final class EmptyBaseSingleton extends BaseSessionHolder {

    public static final EmptyBaseSingleton INSTANCE = new EmptyBaseSingleton();

    public EmptyBaseSingleton() {
        super(null);
    }
}
