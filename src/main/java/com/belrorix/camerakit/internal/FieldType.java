package com.belrorix.camerakit.internal;

/**
 * Protocol-buffer field types, in the order the runtime switches on, each with the Java type of
 * its values and the wire type it is written with.
 */
public enum FieldType {
    DOUBLE(JavaType.DOUBLE, 1),
    FLOAT(JavaType.FLOAT, 5),
    INT64(JavaType.LONG, 0),
    UINT64(JavaType.LONG, 0),
    INT32(JavaType.INT, 0),
    FIXED64(JavaType.LONG, 1),
    FIXED32(JavaType.INT, 5),
    BOOL(JavaType.BOOLEAN, 0),
    STRING(JavaType.STRING, 2),
    GROUP(JavaType.MESSAGE, 3),
    MESSAGE(JavaType.MESSAGE, 2),
    BYTES(JavaType.BYTE_STRING, 2),
    UINT32(JavaType.INT, 0),
    ENUM(JavaType.ENUM, 0),
    SFIXED32(JavaType.INT, 5),
    SFIXED64(JavaType.LONG, 1),
    SINT32(JavaType.INT, 0),
    SINT64(JavaType.LONG, 0);

    public final JavaType javaType;
    public final int wireType;

    FieldType(JavaType javaType, int wireType) {
        this.javaType = javaType;
        this.wireType = wireType;
    }

    /** The Java types of field values, in the order the runtime switches on. */
    public enum JavaType {
        INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
    }
}
