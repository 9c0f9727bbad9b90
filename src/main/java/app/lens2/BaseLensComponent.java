/*
 * Abstract component base; both constructors ignore their argument and pass 0 to ValueOptions.
 */
package app.lens2;

public abstract class BaseLensComponent extends ValueOptions {

    public BaseLensComponent() {
        super(0);
    }

    public BaseLensComponent(AbstractOptions3 abstractOptions3) {
        super(0);
    }
}
