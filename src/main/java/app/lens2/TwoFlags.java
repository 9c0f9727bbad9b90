/*
 * A base class holding two immutable boolean flags that its constructor sets.
 */
package app.lens2;

public abstract class TwoFlags {

    public final boolean secondFlag;

    public final boolean firstFlag;

    public TwoFlags(boolean firstFlag, boolean secondFlag, AbstractOptions3 options) {
        super();
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
