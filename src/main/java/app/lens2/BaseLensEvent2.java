/*
 * Abstract event base over BaseHolder7 whose constructors both pass null upward and ignore the
 * options argument.
 */
package app.lens2;

public abstract class BaseLensEvent2 extends BaseHolder7 {
    public BaseLensEvent2(AbstractOptions3 opts) {
        super(null);
    }

    public BaseLensEvent2() {
        super(null);
    }
}
