/*
 * Single shared empty UiState whose superclass receives null.
 */
package app.lens2;

public final class EmptyState2 extends UiState {

    public final static EmptyState2 INSTANCE = new EmptyState2();

    public EmptyState2() {
        super(null);
    }
}
