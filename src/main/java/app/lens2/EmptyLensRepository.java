/*
 * Singleton ScopedBase with no state, shared through INSTANCE.
 */
package app.lens2;

public final class EmptyLensRepository extends ScopedBase {

    public static final EmptyLensRepository INSTANCE = new EmptyLensRepository();

    public EmptyLensRepository() {
        super(null);
    }
}
