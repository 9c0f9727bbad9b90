/*
 * Abstract base that ignores its options and passes 0 upward.
 */
package app.lens2;


public abstract class ParamsBase extends k42 {

    public ParamsBase(AbstractOptions3 options) {
        super(0);
    }
}
