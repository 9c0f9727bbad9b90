/*
 * A lite protocol-buffer message with one message field, whose framework operations all go through
 * dynamicMethod, chosen by the ordinal of the requested method. The static block builds a single
 * default instance and registers it before any call can reach dynamicMethod. The parser is created
 * lazily from that default instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CategoryLabelMiniEvent extends GeneratedMessageLite<CategoryLabelMiniEvent, ByTypeSelector> {
	public static final int CATEGORY_LABEL_MINI_EVENT_FIELD_NUMBER = 1;
	private static volatile MessageParser<CategoryLabelMiniEvent> PARSER;
	private static final CategoryLabelMiniEvent DEFAULT_INSTANCE;
	private MiniEventMessage categoryLabelMiniEvent_;

	static {
		CategoryLabelMiniEvent defaultInstance = new CategoryLabelMiniEvent();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageLite.registerDefaultInstance(CategoryLabelMiniEvent.class, defaultInstance);
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		CategoryLabelMiniEvent defaultInstance;

		// Each ordinal from 0 to 6 returns a fixed kind of object; any other ordinal falls to the
		// default branch and throws UnsupportedOperationException.
		switch (method.ordinal()) {
		case 0:
			return Byte.valueOf((byte) 1);
		case 1:
			return null;
		case 2:
			Object[] field_names = {"categoryLabelMiniEvent_"};
			defaultInstance = DEFAULT_INSTANCE;
			return new RawMessageInfo(defaultInstance, "", field_names);
		case 3:
			// A fresh empty instance is built on every call, unlike ordinal 5, which always
			// returns the shared default.
			defaultInstance = new CategoryLabelMiniEvent();
			return defaultInstance;
		case 4:
			return new ByTypeSelector(26);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			// Double-checked locking on the volatile PARSER field means only one parser is built,
			// even when the first calls race.
			MessageParser<CategoryLabelMiniEvent> parser = PARSER;
			if (parser == null) {
				synchronized (CategoryLabelMiniEvent.class) {
					parser = PARSER;
					if (parser == null) {
						parser = new MessageHolder<>(DEFAULT_INSTANCE);
						PARSER = parser;
					}
				}
			}
			return parser;
		default:
			throw new UnsupportedOperationException();
		}
	}

	public static CategoryLabelMiniEvent getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
