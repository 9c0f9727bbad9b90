/*
 * Builds and caches one schema per message class. getSchema returns the cached entry when there is
 * one. Otherwise it checks the class type and gets message info from the manifest factory. It then
 * picks a schema by the flag test, by lite versus full class and by isProto2, and stores it. The
 * concurrent map lets lookups run without a lock.
 */
package app.lens2;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaCache {
  /**
   * Shared instance; its constructor creates the ManifestSchemaFactory that every lookup uses.
   */
  public static final SchemaCache INSTANCE = new SchemaCache();
  public final ConcurrentMap<Class<?>, SchemaOps<?>> schemas = new ConcurrentHashMap<>();
  public final TagMarker schemaFactory;

  public <T> SchemaOps<T> getSchema(Class<T> messageType) {
    // reading this field makes sure ProtoInternal is initialized first
    Charset charset = MessageUtil.UTF_8;
    Objects.requireNonNull(messageType, "messageType");
    SchemaOps result = schemas.get(messageType);
    if (result == null) {
      ManifestSchemaFactory factory = (ManifestSchemaFactory) this.schemaFactory;
      Objects.requireNonNull(factory);
      Class generatedMessageClass = SchemaUtils.GENERATED_MESSAGE_CLASS;
      // Throws only when the class is not a GeneratedMessageLite and GENERATED_MESSAGE_CLASS is
      // non-null and the class is not of that type either. If GENERATED_MESSAGE_CLASS is null, a
      // non-lite class passes and takes the full branches below.
      if (!GeneratedMessageLite.class.isAssignableFrom(messageType) && generatedMessageClass != null
          && !generatedMessageClass.isAssignableFrom(messageType)) {
        throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
      }
      Marker14 messageInfo = factory.factory.getFactory(messageType);
      // If the factory answers with any other type, this cast throws ClassCastException.
      RawMessageInfo rawMessageInfo = (RawMessageInfo) messageInfo;
      // bit 2 of the flags selects the message-set schema
      if ((rawMessageInfo.flags & 2) == 2) {
        // Lite classes pair the lite unknown-field and extension schemas with the schema taken
        // from the info. Full classes use the proto2 unknown fields and need the full extension
        // schema to be present.
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
          AbstractSchema unknownFields = SchemaUtils.LITE_UNKNOWN_FIELDS;
          SelfTypedBase extensions = ExtensionSchemas.liteSchema;
          Tagged2 defaultInstance = rawMessageInfo.schema;
          result = new MessageSchema<>(unknownFields, extensions, defaultInstance);
        } else {
          AbstractSchema unknownFields = SchemaUtils.PROTO2_UNKNOWN_FIELDS;
          SelfTypedBase extensions = ExtensionSchemas.fullSchema;
          if (extensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          Tagged2 defaultInstance = rawMessageInfo.schema;
          result = new MessageSchema<>(unknownFields, extensions, defaultInstance);
        }
      } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
        // Lite classes get the lite extension schema only when isProto2 holds; otherwise it is
        // null.
        result = ManifestSchemaFactory.isProto2(messageInfo)
            ? com.belrorix.camerakit.internal.ProtoMessageSchema.r(messageInfo, ProtoSchemas.protoSchemaLite, ObjectFieldAccessor.SAFE,
                SchemaUtils.LITE_UNKNOWN_FIELDS, ExtensionSchemas.liteSchema, MapFieldSchemas.mapFieldSchemaLite)
            : com.belrorix.camerakit.internal.ProtoMessageSchema.r(messageInfo, ProtoSchemas.protoSchemaLite, ObjectFieldAccessor.SAFE,
                SchemaUtils.LITE_UNKNOWN_FIELDS, null, MapFieldSchemas.mapFieldSchemaLite);
      } else if (ManifestSchemaFactory.isProto2(messageInfo)) {
        // Full classes that pass isProto2 use UNSAFE field access and the full extension schema,
        // and fail at once if that schema is absent.
        InstanceSchema instanceFactory = ProtoSchemas.protoSchemaFull;
        ObjectFieldAccessor listFieldHandler = ObjectFieldAccessor.UNSAFE;
        AbstractSchema unknownFields = SchemaUtils.PROTO2_UNKNOWN_FIELDS;
        SelfTypedBase extensions = ExtensionSchemas.fullSchema;
        if (extensions == null) {
          throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
        }
        result = com.belrorix.camerakit.internal.ProtoMessageSchema.r(messageInfo, instanceFactory, listFieldHandler, unknownFields,
            extensions, MapFieldSchemas.mapFieldSchema);
      } else {
        // Remaining case, full and not isProto2: no extension schema, and the proto3 unknown-field
        // schema.
        result = com.belrorix.camerakit.internal.ProtoMessageSchema.r(messageInfo, ProtoSchemas.protoSchemaFull, ObjectFieldAccessor.UNSAFE,
            SchemaUtils.PROTO3_UNKNOWN_FIELDS, null, MapFieldSchemas.mapFieldSchema);
      }
      // If two threads miss at once, both build a schema but only the first putIfAbsent stores it.
      // The other thread returns the stored one, so each class keeps one schema.
      SchemaOps prev = schemas.putIfAbsent(messageType, result);
      if (prev != null) {
        return prev;
      }
    }
    return result;
  }

  public SchemaCache() {
    this.schemaFactory = new ManifestSchemaFactory();
  }
}
