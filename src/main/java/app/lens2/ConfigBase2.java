/*
 * Abstract base whose options constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package app.lens2;

public abstract class ConfigBase2 {

    public ConfigBase2() {
    }

    public ConfigBase2(AbstractOptions3 abstractOptions3) {
        this();
    }
}
