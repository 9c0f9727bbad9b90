/*
 * Abstract base whose two constructors ignore their argument and store nothing.
 */
package app.lens2;

public abstract class ConfigBase {
    public ConfigBase(AbstractOptions3 config) {

    }
    public ConfigBase() {

    }
}
