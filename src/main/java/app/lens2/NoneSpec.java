/*
 * Singleton LensEvent2 that passes null to its base constructor and is shared through INSTANCE.
 */
package app.lens2;

public final class NoneSpec extends LensEvent2 {

    public static final NoneSpec INSTANCE = new NoneSpec();

    public NoneSpec() {
        super(null);
    }
}
