/*
 * BaseState built with a null argument and shared through INSTANCE.
 */
package app.lens2;

public final class NoneState3 extends BaseState {
	public static final NoneState3 INSTANCE = new NoneState3();
	
	public NoneState3() {
		super(null);
	}
}
