/*
 * Abstract base with one shared volatile gRPC method descriptor slot; capacity is ignored.
 */
package app.lens2;

public abstract class CacheBase {

    public static volatile io.grpc.MethodDescriptor<LocationTimestamp, MarkerSettings> cache;

    public CacheBase(int capacity) {
    }

}
