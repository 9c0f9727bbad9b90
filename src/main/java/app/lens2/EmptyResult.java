/*
 * Shared singleton ResultBase whose parent constructor receives null.
 */
package app.lens2;

public final class EmptyResult extends ResultBase {
    public static final EmptyResult INSTANCE = new EmptyResult();

    public EmptyResult() {
        super(null);
    }
}
