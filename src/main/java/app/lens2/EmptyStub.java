/*
 * Shared singleton instance that passes null to its BaseRequest parent constructor.
 */
package app.lens2;

public final class EmptyStub extends BaseRequest {
    public static final EmptyStub INSTANCE = new EmptyStub();

    public EmptyStub() {
        super(null);
    }
}
