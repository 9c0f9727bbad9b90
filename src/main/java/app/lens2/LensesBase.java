/*
 * Abstract state exposing a list of items and a LensId settings value. Both constructors pass null
 * to StateBase and ignore any options argument.
 */
package app.lens2;

import java.util.List;

public abstract class LensesBase extends StateBase {

    public LensesBase() {
        super(null);
    }

    public abstract List<AbstractConfig3> getItems();

    public abstract LensId getSettings();

    public LensesBase(AbstractOptions3 abstractOptions3) {
        this();
    }
}
