/*
 * Abstract base whose two constructors do nothing; the options argument is ignored.
 */
package app.lens2;

public abstract class AbstractProtoAdapter {
	public AbstractProtoAdapter(AbstractOptions3 options) {
	}

	public AbstractProtoAdapter() {
	}
}
