/*
 * Immutable message type with a single string field, number 1, whose default instance is
 * registered with GeneratedMessageLite at class load. dynamicMethod answers the runtime by the
 * ordinal of the requested MethodToInvoke. It returns the field layout, a new instance, a builder,
 * the default instance or a lazily created parser.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class StoryIdMessage2 extends GeneratedMessageLite<StoryIdMessage2, ModelFactory> {
   private static final StoryIdMessage2 DEFAULT_INSTANCE = new StoryIdMessage2();
   public static final int STORY_ID_FIELD_NUMBER = 1;
   /**
    * Volatile so that the parser published under the lock in case 6 is seen fully constructed by
    * every thread.
    */
   private static volatile MessageParser<StoryIdMessage2> PARSER;
   private String storyId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(StoryIdMessage2.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2: {
         // The one-entry field list maps field number 1 to storyId_.
         Object[] fields = new Object[]{"storyId_"};
         StoryIdMessage2 defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", fields);
      }
      case 3:
         return new StoryIdMessage2();
      case 4:
         return new ModelFactory(1);
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(StoryIdMessage2.class) {
               parser = PARSER;
               if(parser == null) {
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

   public static StoryIdMessage2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
