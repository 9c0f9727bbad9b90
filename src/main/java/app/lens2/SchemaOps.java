/*
 * Per-message-type operations: serializing and sizing, parsing from a byte range or a stream,
 * merging, freezing, hashing, comparing and making new instances.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ProtocolParseException;

import java.io.IOException;

/**
 * Interface describing the implementation of a schema for a given message type.
 */
public interface SchemaOps<T> {

    void writeTo(T message, ProtoWriter writer);

    T newInstance();

    boolean isInitialized(T message);

    /**
     * Merges the bytes from position to endPos into an existing message instead of returning a new
     * one.
     */
    void mergeFromBytes(T message, byte[] data, int position, int endPos, ExtensionRegistryHolder extensionRegistry) throws ProtocolParseException;

    int getSerializedSize(T message);

    void mergeFromStream(T message, CodedInputReader input, ExtensionRegistryHolder extensionRegistry) throws IOException;

    void makeImmutable(T message);

    int computeHash(T message);

    boolean isEqual(T first, T second);

    void mergeInto(T destination, T source);
}
