/*
 * Abstract session whose constructor ignores its options argument and passes null to SessionBase.
 */
package app.lens2;

public abstract class OptionsSession extends SessionBase {

    public OptionsSession(AbstractOptions3 uf) {
        super(null);
    }
}
