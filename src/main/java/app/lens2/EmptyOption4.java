/*
 * Options object with no contents, built by passing null to the AbstractOptions2 constructor;
 * INSTANCE is a shared instance.
 */
package app.lens2;

public final class EmptyOption4 extends AbstractOptions2 {
    public static final EmptyOption4 INSTANCE = new EmptyOption4();

    public EmptyOption4() {
        super(null);
    }
}
