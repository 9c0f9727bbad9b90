/*
 * A shared LensEvent2 instance whose parent constructor receives null.
 */
package app.lens2;

public final class EmptyHolder10 extends LensEvent2 {

    public static final EmptyHolder10 INSTANCE = new EmptyHolder10();

    public EmptyHolder10() {
        super(null);
    }
}
