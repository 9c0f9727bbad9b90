package app.lens2;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Converts messages of type T to bytes and back.
 */
public interface MessageCodec<T>
{
	/**
	 * Parse bytes to message
	 */
	T parse(byte[] src);
	
	/**
	 * Write the message to stream.
	 */
	
	void writeTo(T message, OutputStream outputStream) throws IOException;
}
