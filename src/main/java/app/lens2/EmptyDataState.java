/*
 * Shared singleton DataState, built by passing null to the superclass.
 */
package app.lens2;

public final class EmptyDataState extends DataState {
    public static final EmptyDataState INSTANCE = new EmptyDataState();

    public EmptyDataState() {
        super(null);
    }
}
