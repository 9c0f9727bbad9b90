/*
 * Lite protocol-buffer message with an integer category and a string value; reflective operations
 * go through dynamicMethod over one shared default instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;

public final class CategoryValueMessage extends GeneratedMessageLite<CategoryValueMessage, TypeSelectingBuilder> {
   public static final int CATEGORY_FIELD_NUMBER = 1;
   private static final CategoryValueMessage DEFAULT_INSTANCE;
   private static volatile MessageParser<CategoryValueMessage> PARSER;
   public static final int VALUE_FIELD_NUMBER = 2;
   private int category_;
   private String value_ = "";

   static {
     // Creates the single default instance and registers it with GeneratedMessageLite for this
     // class.
     CategoryValueMessage defaultInstance = new CategoryValueMessage();
      DEFAULT_INSTANCE = defaultInstance;
     GeneratedMessageLite.registerDefaultInstance(CategoryValueMessage.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
      switch (method.ordinal()) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] fieldNames = new Object[]{"category_", "value_"};
           CategoryValueMessage defaultInstance1 = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance1, "", fieldNames);
         case 3:
            return new CategoryValueMessage();
         case 4:
            return new TypeSelectingBuilder(26);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking on the class, so the volatile PARSER is created once from the
            // default instance and reused.
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (CategoryValueMessage.class) {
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

   public static CategoryValueMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
}
