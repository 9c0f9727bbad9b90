package app.lens2;

import com.belrorix.camerakit.internal.ProtocolParseException;

/**
 * Parses messages of one type; MessageHolder is the parser every generated message hands out.
 */
public interface MessageParser<MessageType> {
    MessageType parseFrom(byte[] data) throws ProtocolParseException;
}
