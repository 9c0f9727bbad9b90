/*
 * Message type carrying a scan query id, a scan result id and two millisecond timestamps, built on
 * GeneratedMessageLite. dynamicMethod serves the base class by ordinal, and a static block creates
 * and registers the default instance at class load.
 */
package app.lens2;

/**
 * Scan result event.
 */
final public class ScanResultEvent extends GeneratedMessageLite<ScanResultEvent, MessageBuilder> {
  /**
   * Field numbers run from 1 to 4. The constants are declared out of order, but the field-name
   * array in dynamicMethod follows number order: query id, request time, result id, timestamp.
   */
  public static final int REQUEST_TIMESTAMP_MS_FIELD_NUMBER = 2;
  public static final int SCAN_RESULT_ID_FIELD_NUMBER = 3;
  public static final int SCAN_QUERY_ID_FIELD_NUMBER = 1;
  public static final int TIMESTAMP_MS_FIELD_NUMBER = 4;
  private static final ScanResultEvent DEFAULT_INSTANCE;
  private static volatile MessageParser<ScanResultEvent> PARSER;
  private long requestTimestampMs_;
  private String scanQueryId_;
  private String scanResultId_;
  private long timestampMs_;

  public ScanResultEvent() {
    // The string fields start empty rather than null, so a fresh instance, including the default
    // one, holds non-null ids.
    this.scanQueryId_ = "";
    this.scanResultId_ = "";
  }


  @Override
  public final Object dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    switch (methodToInvoke.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"scanQueryId_", "requestTimestampMs_", "scanResultId_", "timestampMs_"});
      case 3:
        return new ScanResultEvent();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Same double-checked creation as in the other message types: at most one parser is
        // published to the volatile field.
        MessageParser messageLiteParser = PARSER;
        if (messageLiteParser == null) {
          synchronized (ScanResultEvent.class) {
            messageLiteParser = PARSER;
            if (messageLiteParser == null) {
              messageLiteParser = new MessageHolder<>(DEFAULT_INSTANCE);
              PARSER = messageLiteParser;
            }
          }
        }
        return messageLiteParser;
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static ScanResultEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    ScanResultEvent scanResultEvent = new ScanResultEvent();
    DEFAULT_INSTANCE = scanResultEvent;
    GeneratedMessageLite.registerDefaultInstance(ScanResultEvent.class, scanResultEvent);
  }
}
