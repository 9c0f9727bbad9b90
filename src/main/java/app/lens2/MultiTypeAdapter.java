package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.belrorix.camerakit.internal.SerializationException2;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTypeAdapter extends JsonValueAdapter {
    public final int typeIndex;

    public MultiTypeAdapter(int typeIndex) {
        this.typeIndex = typeIndex;
    }

    @Override
    public Object read(JsonReader reader) throws MalformedURLException, UnknownHostException {
        JsonToken jsonToken = JsonToken.NULL;
        Object obj = null;
        switch (typeIndex) {
            case 0:
                if (reader.peekToken() == jsonToken) {
                    reader.skipNull();
                } else {
                    try {
                        obj = reader.readInt();
                    } catch (NumberFormatException e) {
                        throw new SerializationException2(e);
                    }
                }
                return obj;
            case 1:
                try {
                    return new AtomicInteger(reader.readInt());
                } catch (NumberFormatException e) {
                    throw new SerializationException2(e);
                }
            case 2:
                if (reader.peekToken() == jsonToken) {
                    reader.skipNull();
                } else {
                    String v = reader.readString();
                    if (!"null".equals(v)) {
                        obj = new URL(v);
                    }
                }
                return obj;
            default:
                if (reader.peekToken() == jsonToken) {
                    reader.skipNull();
                } else {
                    obj = InetAddress.getByName(reader.readString());
                }
                return obj;
        }
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        String str = null;
        switch (typeIndex) {
            case 0:
                writer.writeNumber((Number) obj);
                return;
            case 1:
                writer.writeLong(((AtomicInteger) obj).get());
                return;
            case 2:
                if (obj != null) {
                    str = ((URL) obj).toExternalForm();
                }
                writer.writeString(str);
                return;
            default:
                if (obj != null) {
                    str = ((InetAddress) obj).getHostAddress();
                }
                writer.writeString(str);
                return;
        }
    }
}
