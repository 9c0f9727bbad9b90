/*
 * Shared singleton created once during class initialization, passing null to AbstractEntity.
 */
package app.lens2;

public final class EmptySingleton3 extends AbstractEntity {

    public EmptySingleton3() {
        super(null);
    }

    public static final EmptySingleton3 INSTANCE;

    static {
        EmptySingleton3 singleton = new EmptySingleton3();

        INSTANCE = singleton;
    }

}
