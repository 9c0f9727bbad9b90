/*
 * Abstract parameter base whose subclasses always pass 0 to ParameterBase.
 */
package app.lens2;

import app.lens2.ParameterBase;

public abstract class BaseState3 extends ParameterBase {

    protected BaseState3() {
        super(0);
    }
}
