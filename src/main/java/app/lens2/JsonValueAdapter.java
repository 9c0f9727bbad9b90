package app.lens2;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Reads and writes values of type {@code T}.
 */
public abstract class JsonValueAdapter<T> {

    public abstract void write(com.belrorix.camerakit.internal.w4_2 out, T value) throws IOException;

    public abstract T read(JsonSource in) throws com.belrorix.camerakit.internal.ou, MalformedURLException, UnknownHostException;

}
