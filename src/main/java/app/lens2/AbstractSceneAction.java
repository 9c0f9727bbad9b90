/*
 * Abstract LensSourceBase whose constructor ignores the descriptor and passes null.
 */
package app.lens2;

public abstract class AbstractSceneAction extends LensSourceBase {
    public AbstractSceneAction(Descriptor descriptor) {
        super(null);
    }

}
