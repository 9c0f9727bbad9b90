/*
 * Single shared ContextBase3 instance whose parent constructor receives null.
 */
package app.lens2;

public final class EmptyResult3 extends ContextBase3 {

    public final static EmptyResult3    INSTANCE;
    static {

        INSTANCE = new EmptyResult3();
	}

	public EmptyResult3() {
        super(null);
    }
}
