/*
 * Holds one shared observable that wraps the NullCursor singleton in a ScalarSingle.
 */
package app.lens2;

public abstract class DefaultObservables {
    public static final Observable<NullCursor> DEFAULT_OBSERVABLE;

    static {
        NullCursor nullCursor = NullCursor.INSTANCE;
        DEFAULT_OBSERVABLE = new ScalarSingle<>(nullCursor);
    }
}
