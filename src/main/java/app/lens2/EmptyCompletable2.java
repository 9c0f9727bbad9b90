/*
 * Shared singleton component with no fields of its own; it passes null to the parent constructor.
 */
package app.lens2;

public final class EmptyCompletable2 extends BaseLensComponent {
    public static final EmptyCompletable2 INSTANCE=new EmptyCompletable2();

    public EmptyCompletable2() {
        super(null);
    }
}
