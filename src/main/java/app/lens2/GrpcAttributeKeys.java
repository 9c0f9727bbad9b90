/*
 * Static keys, each tagged with a grpc attribute name, for a security level and for client EAG
 * attributes.
 */
package app.lens2;

import io.grpc.Attributes;

public abstract class GrpcAttributeKeys {
    public static final Tagged7<io.grpc.SecurityLevel> SECURITY_LEVEL_KEY =
            new Tagged7<>("io.grpc.internal.GrpcAttributes.securityLevel", 0);
    public static final Tagged7<Attributes> CLIENT_EAG_ATTRS_KEY =
            new Tagged7<>("io.grpc.internal.GrpcAttributes.clientEagAttrs", 0);
}
