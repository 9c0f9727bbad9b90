package app.lens2;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaCache {
  public static final SchemaCache INSTANCE = new SchemaCache();
  public final ConcurrentMap<Class<?>, SchemaOps<?>> schemas = new ConcurrentHashMap<>();
  public final TagMarker schemaFactory;

  public <T> SchemaOps<T> getSchema(Class<T> messageType) {
    // reading this field makes sure ProtoInternal is initialized first
    Charset charset = ProtoInternal.CHARSET;
    Objects.requireNonNull(messageType, "messageType");
    SchemaOps result = schemas.get(messageType);
    if (result == null) {
      CompositeMessageInfoFactory2 factory = (CompositeMessageInfoFactory2) this.schemaFactory;
      Objects.requireNonNull(factory);
      Class generatedMessageClass = SchemaUtils.GENERATED_MESSAGE_CLASS;
      if (!GeneratedMessageLite.class.isAssignableFrom(messageType) && generatedMessageClass != null
          && !generatedMessageClass.isAssignableFrom(messageType)) {
        throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
      }
      MessageInfo messageInfo = factory.messageInfoFactory.messageInfoFor(messageType);
      RawMessageInfo rawMessageInfo = (RawMessageInfo) messageInfo;
      // bit 2 of the flags selects the message-set schema
      if ((rawMessageInfo.flags & 2) == 2) {
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
          UnknownFieldHandler unknownFields = SchemaUtils.LITE_UNKNOWN_FIELDS;
          ExtensionHandler extensions = ExtensionHandlers.LITE;
          ProtoMessage defaultInstance = rawMessageInfo.defaultInstance;
          result = new MessageSetSchemaOps<>(unknownFields, extensions, defaultInstance);
        } else {
          UnknownFieldHandler unknownFields = SchemaUtils.PROTO2_UNKNOWN_FIELDS;
          ExtensionHandler extensions = ExtensionHandlers.FULL;
          if (extensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          ProtoMessage defaultInstance = rawMessageInfo.defaultInstance;
          result = new MessageSetSchemaOps<>(unknownFields, extensions, defaultInstance);
        }
      } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        result = CompositeMessageInfoFactory2.isProto2(messageInfo)
            ? com.belrorix.camerakit.internal.n8_2.r(messageInfo, InstanceFactories.LITE, ListFieldHandler.LITE,
                SchemaUtils.LITE_UNKNOWN_FIELDS, ExtensionHandlers.LITE, MapFieldHandlers.LITE)
            : com.belrorix.camerakit.internal.n8_2.r(messageInfo, InstanceFactories.LITE, ListFieldHandler.LITE,
                SchemaUtils.LITE_UNKNOWN_FIELDS, null, MapFieldHandlers.LITE);
      } else if (CompositeMessageInfoFactory2.isProto2(messageInfo)) {
        InstanceFactory instanceFactory = InstanceFactories.FULL;
        ListFieldHandler listFieldHandler = ListFieldHandler.FULL;
        UnknownFieldHandler unknownFields = SchemaUtils.PROTO2_UNKNOWN_FIELDS;
        ExtensionHandler extensions = ExtensionHandlers.FULL;
        if (extensions == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        result = com.belrorix.camerakit.internal.n8_2.r(messageInfo, instanceFactory, listFieldHandler, unknownFields,
            extensions, MapFieldHandlers.FULL);
      } else {
        result = com.belrorix.camerakit.internal.n8_2.r(messageInfo, InstanceFactories.FULL, ListFieldHandler.FULL,
            SchemaUtils.PROTO3_UNKNOWN_FIELDS, null, MapFieldHandlers.FULL);
      }
      SchemaOps prev = schemas.putIfAbsent(messageType, result);
      if (prev != null) {
        return prev;
      }
    }
    return result;
  }

  public SchemaCache() {
    this.schemaFactory = new CompositeMessageInfoFactory2();
  }
}
