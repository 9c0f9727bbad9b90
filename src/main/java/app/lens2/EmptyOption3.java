/*
 * Shared BaseMediaItem instance, INSTANCE, made by passing null to super.
 */
package app.lens2;

public final class EmptyOption3 extends BaseMediaItem {
    public static final EmptyOption3 INSTANCE = new EmptyOption3();

    public EmptyOption3() {
        super(null);
    }
}
