/*
 * Abstract Gson-stream converter: subclasses write a T as JSON and read one back.
 */
package app.lens2;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Reads and writes values of type {@code T}.
 */
public abstract class JsonValueAdapter<T> {

    public abstract void write(JsonWriter out, T value) throws IOException;

    /**
     * Reading may also throw MalformedURLException or UnknownHostException, both IOException
     * subtypes.
     */
    public abstract T read(JsonReader in) throws IOException, MalformedURLException, UnknownHostException;

}
