/*
 * Shared LensAction instance built with a null constructor argument.
 */
package app.lens2;

public final class EmptyResult2 extends LensAction {

    public static final EmptyResult2 INSTANCE = new EmptyResult2();

    public EmptyResult2() {
        super(null);
    }
}
