/*
 * Parameter shared as one instance, passing the constant 6 to its base.
 */
package app.lens2;

import app.lens2.ParameterBase;

public final class ConstantSixSingleton extends ParameterBase {
    public static final ConstantSixSingleton INSTANCE = new ConstantSixSingleton();

    public ConstantSixSingleton() {
        super(6);
    }

}
