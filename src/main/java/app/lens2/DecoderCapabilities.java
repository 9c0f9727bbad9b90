/*
 * A lite message with two boolean fields, one for VP9 decoder availability and one for AV1. The
 * static block creates one default instance and registers it with GeneratedMessageLite. The
 * runtime then calls dynamicMethod, which picks a result from the ordinal of MethodToInvoke. It
 * can return a fresh instance, that default instance, the field layout, or the parser. The parser
 * is created lazily and then cached.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/** Message describing whether the VP9 and AV1 decoders are available. */
public final class DecoderCapabilities
    extends GeneratedMessageLite<DecoderCapabilities, IndexedDefaultHolder> {
  public static final int IS_SNAP_VP9_DECODER_AVAILABLE_FIELD_NUMBER = 1;
  public static final int IS_SNAP_AV1_DECODER_AVAILABLE_FIELD_NUMBER = 2;
  private static final DecoderCapabilities DEFAULT_INSTANCE;
  private static volatile MessageParser<DecoderCapabilities> PARSER;
  private boolean isSnapVp9DecoderAvailable_;
  private boolean isSnapAv1DecoderAvailable_;
  static {
    DEFAULT_INSTANCE = new DecoderCapabilities();
    GeneratedMessageLite.registerDefaultInstance(DecoderCapabilities.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(
      MethodToInvoke method, Object arg0, Object arg1) {

    // The dispatch rests on ordinals, so reordering MethodToInvoke changes what each case answers;
    // any ordinal above 6 falls through to the exception.
    switch (method.ordinal()) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {"isSnapVp9DecoderAvailable_", "isSnapAv1DecoderAvailable_"});
      case 3:
        return new DecoderCapabilities();
      case 4:
        return new IndexedDefaultHolder(
            28);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: the volatile field is read once into a local and checked again
          // under the class lock, so at most one parser is published.
          MessageParser<DecoderCapabilities> parser = PARSER;
          if (parser == null) {
            synchronized (DecoderCapabilities.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new MessageHolder<DecoderCapabilities>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
    }
    throw new UnsupportedOperationException();
  }

  /** Returns the default instance of {@link DecoderCapabilities}. */
  public static DecoderCapabilities getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
}
