/*
 * Defines an immutable message type with a nested BitmojiKitEventBase and a long session duration.
 * Its one shared default instance is built and registered with the base class when the class
 * loads. The base class drives all generic work through dynamicMethod, picking an operation by
 * ordinal. That operation returns message info, fresh instances, a builder, the default instance
 * or a lazily built parser.
 */
package app.lens2;

public final class BitmojiStickerPickerSession extends GeneratedMessageLite<BitmojiStickerPickerSession, ModelSpecFactory> {
	public static final int BITMOJI_KIT_EVENT_BASE_FIELD_NUMBER = 1;
	public static final int STICKER_PICKER_SESSION_DURATION_MILLIS_FIELD_NUMBER = 2;
	/**
	 * This single shared empty instance is created in the static block. It is returned by
	 * getDefaultInstance and by operation 5, and it seeds the message info and the parser.
	 */
	private static final BitmojiStickerPickerSession DEFAULT_INSTANCE;
	/**
	 * This field is volatile so that the double-checked creation in operation 6 hands other
	 * threads a fully built parser.
	 */
	private static volatile MessageParser<BitmojiStickerPickerSession> PARSER;
	private BitmojiKitEventBase bitmojiKitEventBase_;
	private long stickerPickerSessionDurationMillis_;

	static {
		DEFAULT_INSTANCE = new BitmojiStickerPickerSession();
		registerDefaultInstance(BitmojiStickerPickerSession.class, DEFAULT_INSTANCE);
	}

	public static BitmojiStickerPickerSession getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
		// The branches depend on the declaration order of MethodToInvoke constants, so reordering
		// that enum changes which branch runs. Ordinal 0 yields byte 1, 1 yields null, 3 a new
		// empty message, and 4 a new ModelSpecFactory. Any ordinal above 6 throws
		// UnsupportedOperationException.
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2: {
				Object[] objects = { "", "stickerPickerSessionDurationMillis_" };
				BitmojiStickerPickerSession defaultInstance = DEFAULT_INSTANCE;
				return new RawMessageInfo(defaultInstance, "", objects);
			}
			case 3:
				return new BitmojiStickerPickerSession();
			case 4:
				return new ModelSpecFactory(20);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				// The first read skips locking once a parser exists. The second read under the
				// class lock stops two racing threads from each creating a parser.
				MessageParser<BitmojiStickerPickerSession> parser = PARSER;
				if (parser == null) {
					synchronized (BitmojiStickerPickerSession.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new MessageHolder<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}
}
