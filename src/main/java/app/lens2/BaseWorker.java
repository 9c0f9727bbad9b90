/*
 * Abstract base whose constructor ignores its settings and always passes 3 to the parent.
 */
package app.lens2;

import app.lens2.ParameterBase;

public abstract class BaseWorker extends ParameterBase {
    public BaseWorker(AbstractOptions3 settings) {
        super(3);
    }
}
