/*
 * Empty abstract base with a public no-argument constructor and no state.
 */
package app.lens2;

public abstract class AbstractFrameSource {
    public AbstractFrameSource() {
    }

}
