// Missing from the first commit; needed by DefaultLensesComponent, which reads this holder of the
// stream-combining helpers before combining appInBackground with the camera lifecycle relay.
package app.lens2;

/**
 * The holder object of the stream-combining helpers (the decompiled form of a Kotlin object whose
 * inline combineLatest expands, at the caller, to Observable2.combineLatest with its own pairing
 * function). The caller reads only the instance.
 */
public final class CombineFunctions {
    public static final CombineFunctions INSTANCE = new CombineFunctions();

    private CombineFunctions() {
    }
}
