package app.lens2;

/**
 * Loading this class also constructs an empty ByteArraySlice once, initializing that class.
 */
public abstract class CodecConstants {
	public static final int ZERO;

	static {
		ZERO = 0;
		new ByteArraySlice(new byte[0], 0, 0);
	}
}
