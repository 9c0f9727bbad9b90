/*
 * Shared INSTANCE that passes null to the ConfigBase constructor.
 */
package app.lens2;

public final class EmptyFilter3 extends ConfigBase {
    public static final EmptyFilter3 INSTANCE = new EmptyFilter3();

    public EmptyFilter3() {
        super(null);
    }
}
