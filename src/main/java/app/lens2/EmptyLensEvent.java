/*
 * A shared stateless instance, built with a null parent argument, that prints as "Empty".
 */
package app.lens2;

public final class EmptyLensEvent extends AbstractConfig3 {
	public static final EmptyLensEvent INSTANCE = new EmptyLensEvent();

	public EmptyLensEvent() {
		super(null);
	}

	@Override
	public String toString() {
		return "Empty";
	}
}
