package app.lens2;

/**
 * Loading this class also constructs an empty ByteSpan once, initializing that class.
 */
public abstract class CodecConstants {
	public static final int ZERO;

	static {
		ZERO = 0;
		new ByteSpan(new byte[0], 0, 0);
	}
}
