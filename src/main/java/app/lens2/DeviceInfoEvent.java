/*
 * Message type for a device info event with six fields: a nested KitEventBase, three strings and
 * two ints. A registered DEFAULT_INSTANCE serves as the template, dynamicMethod answers the
 * framework's requests by ordinal, and the parser is created lazily only once.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;


public final class DeviceInfoEvent extends GeneratedMessageLite<DeviceInfoEvent, MessageBuilder> {
   public static final int CLIENT_EVENT_ID_FIELD_NUMBER = 6;
   public static final int DEVICE_CONNECTIVITY_FIELD_NUMBER = 5;
   public static final int DEVICE_MODEL_FIELD_NUMBER = 2;
   private static final DeviceInfoEvent DEFAULT_INSTANCE;
   public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
   private static volatile MessageParser<DeviceInfoEvent> PARSER;
   public static final int PLATFORM_CLIENT_ID_FIELD_NUMBER = 4;
   public static final int SHOP_KIT_FLAVOR_FIELD_NUMBER = 3;
   private String clientEventId_;
   private int deviceConnectivity_;
   private String deviceModel_;
   private KitEventBase kitEventBase_;
   private String platformClientId_;
   private int shopKitFlavor_;

   static {
      DeviceInfoEvent instance = new DeviceInfoEvent();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(DeviceInfoEvent.class, instance);
   }

   /**
    * The strings start empty rather than null; kitEventBase_ stays null and both ints stay 0 until
    * set.
    */
   public DeviceInfoEvent() {
      this.deviceModel_ = "";
      this.platformClientId_ = "";
      this.clientEventId_ = "";
   }

   public static DeviceInfoEvent getDefaultInstance() {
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
         // Names are listed in field-number order, so kitEventBase_ is 1, deviceModel_ 2,
         // shopKitFlavor_ 3, platformClientId_ 4, deviceConnectivity_ 5 and clientEventId_ 6,
         // matching the constants above.
         Object[] fields = new Object[]{"kitEventBase_", "deviceModel_", "shopKitFlavor_", "platformClientId_", "deviceConnectivity_", "clientEventId_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new DeviceInfoEvent();
      case 4:
         // The builder is seeded with the default instance.
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // This uses the same double-checked creation of one shared parser under the class lock.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (DeviceInfoEvent.class) {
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
}
