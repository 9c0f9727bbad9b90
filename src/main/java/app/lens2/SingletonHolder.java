/*
 * The constructor throws AssertionError unless it is given the shared SENTINEL adapter. FALLBACK
 * is a shared MultiPurposeFunction(13).
 */
package app.lens2;

public class SingletonHolder {
    public static final DefaultAdapter SENTINEL = new DefaultAdapter(0);
    public static final MultiPurposeFunction FALLBACK = new MultiPurposeFunction(13);

    public SingletonHolder(DefaultAdapter eVar) {
        if (eVar != SENTINEL) {
            throw new AssertionError("nope");
        }
    }
}
