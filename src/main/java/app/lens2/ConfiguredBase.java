package app.lens2;

import app.core.TaggedBase;

public abstract class ConfiguredBase extends TaggedBase {
    public ConfiguredBase(AbstractOptions3 abstractOptions3) {
        // The options argument is ignored, and the superclass always receives 6.
        super(6);
    }
}
