/*
 * Defines an immutable message type with a nested WebContextInfo, an encrypted IP address string
 * and five UTM strings. The field-number constants label each field. Every string field starts
 * empty, so a fresh instance has no null strings. As in the other message types, dynamicMethod
 * picks a generic operation by ordinal and returns message info, fresh instances, a builder, the
 * registered default instance or a lazily built parser.
 */
package app.lens2;

public final class WebServerEventDetails extends GeneratedMessageLite<WebServerEventDetails, ModelSpecFactory> {
	public static final int ENCRYPTED_IP_ADDRESS_FIELD_NUMBER = 15;
	public static final int UTM_CAMPAIGN_FIELD_NUMBER = 18;
	public static final int UTM_CONTENT_FIELD_NUMBER = 19;
	public static final int UTM_MEDIUM_FIELD_NUMBER = 20;
	public static final int UTM_SOURCE_FIELD_NUMBER = 21;
	public static final int UTM_TERM_FIELD_NUMBER = 22;
	public static final int WEB_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
	/**
	 * This shared empty instance is created and registered in the static block, and it serves as
	 * the prototype for message info and the parser.
	 */
	private static final WebServerEventDetails DEFAULT_INSTANCE;
	/**
	 * This field is volatile so the double-checked creation in operation 6 hands other threads a
	 * fully built parser.
	 */
	private static volatile MessageParser<WebServerEventDetails> PARSER;
	private String encryptedIpAddress_;
	private WebContextInfo webServerEventBase_;
	private String utmCampaign_;
	private String utmContent_;
	private String utmMedium_;
	private String utmSource_;
	private String utmTerm_;

	static {
		DEFAULT_INSTANCE = new WebServerEventDetails();
		registerDefaultInstance(WebServerEventDetails.class, DEFAULT_INSTANCE);
	}

	public WebServerEventDetails() {
		// The strings start as empty values rather than null, while the nested webServerEventBase_
		// field stays null.
		encryptedIpAddress_ = "";
		utmCampaign_ = "";
		utmContent_ = "";
		utmMedium_ = "";
		utmSource_ = "";
		utmTerm_ = "";
	}

	public static WebServerEventDetails getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke method, Object arg0, Object arg1) {
		// The branches depend on MethodToInvoke's constant order. Ordinal 0 yields byte 1, 1
		// yields null, 3 a new empty message, 4 a new ModelSpecFactory and 5 the shared default.
		// Any ordinal above 6 throws UnsupportedOperationException.
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2: {
				// The field-name array is passed with the default instance and the info string to
				// RawMessageInfo, so the entries stay in this order.
				Object[] objects = { "webServerEventBase_", "encryptedIpAddress_", "utmCampaign_", "utmContent_", "utmMedium_", "utmSource_", "" };
				WebServerEventDetails defaultInstance = DEFAULT_INSTANCE;
				return new RawMessageInfo(defaultInstance, "", objects);
			}
			case 3:
				return new WebServerEventDetails();
			case 4:
				return new ModelSpecFactory(6);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				// The first read skips locking once a parser exists. The second read under the
				// class lock ensures only one parser is ever created.
				MessageParser<WebServerEventDetails> parser = PARSER;
				if (parser == null) {
					synchronized (WebServerEventDetails.class) {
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
