/*
 * Shared singleton instance that passes null to its BaseWrapper3 parent constructor.
 */
package app.lens2;

public final class EmptyPayload extends BaseWrapper3 {
    public static final EmptyPayload INSTANCE = new EmptyPayload();

    public EmptyPayload() {
        super(null);
    }
}
