/*
 * Lite protobuf-style message carrying a storyId_ string, which defaults to the empty string, and
 * a timeLeftMillis_ long, which defaults to 0. The GeneratedMessageLite base creates instances,
 * reads the schema and obtains the parser through dynamicMethod. The default instance from the
 * static block anchors the schema info and the parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StoryTimerPayload extends GeneratedMessageLite<StoryTimerPayload, ByTypeSelector> {
  private static final StoryTimerPayload DEFAULT_INSTANCE;

  public static final int STORY_ID_FIELD_NUMBER = 1;
  private String storyId_ = "";

  public static final int TIME_LEFT_MILLIS_FIELD_NUMBER = 2;
  /**
   * Second entry in the case-2 schema array, after storyId_; those strings must match these field
   * identifiers.
   */
  private long timeLeftMillis_;

  private static volatile MessageParser<StoryTimerPayload> PARSER;

  @Override
  public final Object dynamicMethod(
      final MethodToInvoke method, final Object arg0, final Object arg1) {
    // 3 yields a new empty message, 4 a ByTypeSelector built with 14, 2 the schema info, 5 the
    // default and 6 the parser. 0 always returns byte 1 and 1 returns null. Other ordinals throw
    // UnsupportedOperationException.
    switch (method.ordinal()) {
      case 3:
        {
          return new StoryTimerPayload();
        }
      case 4:
        {
          return new ByTypeSelector(14);
        }
      case 2:
        {
          final Object[] objects = new Object[] {
            "storyId_",
            "timeLeftMillis_",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        }
      case 5:
        {
          return DEFAULT_INSTANCE;
        }
      case 6:
        {
          // The volatile read, the null check and the re-check under the class lock together make
          // concurrent first callers share one MessageHolder.
          MessageParser<StoryTimerPayload> parser = PARSER;
          if (parser == null) {
            synchronized (StoryTimerPayload.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new MessageHolder<StoryTimerPayload>(DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
        }
      case 0:
        {
          return (byte) 1;
        }
      case 1:
        {
          return null;
        }
    }
    throw new UnsupportedOperationException();
  }

  public static StoryTimerPayload getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Built and registered at class initialization, so DEFAULT_INSTANCE is never null when
    // dynamicMethod reads it.
    DEFAULT_INSTANCE = new StoryTimerPayload();
    GeneratedMessageLite.registerDefaultInstance(StoryTimerPayload.class, DEFAULT_INSTANCE);
  }
}
