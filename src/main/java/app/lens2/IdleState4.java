/*
 * Singleton entry whose only state is a null passed to the base.
 */
package app.lens2;

public final class IdleState4 extends AbstractEntry {
	public static final IdleState4 INSTANCE = new IdleState4();

	public IdleState4() {
		super(null);
	}
}
