/*
 * Abstract ParameterBase that always passes 6 to its parent and ignores its options.
 */
package app.lens2;

import app.lens2.ParameterBase;

public abstract class ConfiguredBase extends ParameterBase {
    public ConfiguredBase(AbstractOptions3 abstractOptions3) {
        super(6);
    }
}
