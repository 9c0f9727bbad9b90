/*
 * One shared AbstractEntity subtype instance, built with a null parent argument.
 */
package app.lens2;

public final class SharedSingleton extends AbstractEntity {
    public final static SharedSingleton INSTANCE;
    static {
        INSTANCE = new SharedSingleton();
    }

    public SharedSingleton() {
        super(null);
    }
}
