/*
 * Stateless singleton of AbstractBase, built with a null argument.
 */
package app.lens2;

public final class EmptyPipelineHolder extends AbstractBase {
    public static final EmptyPipelineHolder INSTANCE = new EmptyPipelineHolder();

    public EmptyPipelineHolder() {
        super(null);
    }
}
