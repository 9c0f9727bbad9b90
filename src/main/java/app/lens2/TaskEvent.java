package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

/**
 * Generated-style message with two fields: transientEventId_ (number 1) and taskSource_ (number
 * 2). A static block creates and registers the default instance. dynamicMethod answers by the
 * ordinal of the MethodToInvoke it receives: byte 1, null, a RawMessageInfo naming both fields, a
 * new instance, a MessageBuilder over the default instance, the default instance, or the shared
 * parser.
 */
public final class TaskEvent extends GeneratedMessageLite<TaskEvent, MessageBuilder> {
   private static final TaskEvent DEFAULT_INSTANCE;
   public static final int TASK_SOURCE_FIELD_NUMBER = 2;
   public static final int TRANSIENT_EVENT_ID_FIELD_NUMBER = 1;
   private static volatile MessageParser<TaskEvent> PARSER;
   private int taskSource_;
   private String transientEventId_;

   static {
      TaskEvent defaultInstance = new TaskEvent();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(TaskEvent.class, defaultInstance);
   }

   public TaskEvent() {
      // The string field starts non-null in every new instance, the default one included.
      this.transientEventId_ = "";
   }

   public static TaskEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2:
            {
               // Field names appear in the same order as their numbers, 1 then 2.
               Object[] fields = {"transientEventId_", "taskSource_"};
               TaskEvent defaultInstance = DEFAULT_INSTANCE;
               return new RawMessageInfo(defaultInstance, "", fields);
            }
         case 3:
            return new TaskEvent();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            {
               // Double-checked locking on the volatile PARSER, so concurrent first calls create
               // only one MessageHolder and all threads see it.
               MessageParser parser = PARSER;
               if (parser == null) {
                  synchronized (TaskEvent.class) {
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
            // Any ordinal outside 0 to 6 throws UnsupportedOperationException.
            throw new UnsupportedOperationException();
      }
   }
}
