/*
 * Reads one JSON value recursively from a Gson JsonReader into plain Java objects. Arrays become
 * unmodifiable lists, objects become unmodifiable maps in insertion order, numbers become Double,
 * and JSON null becomes null.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

public abstract class JsonValueReader {
	public static final Logger LOGGER = Logger.getLogger(JsonValueReader.class.getName());

	public static Object readValue(final com.google.gson.stream.JsonReader reader) throws java.io.IOException {
		// Fails with IllegalStateException when the current array, object or document has no
		// further value.
		com.google.common.base.Preconditions.checkState(reader.hasNext(), "unexpected end of JSON");
		// The cases follow JsonToken ordinals: 0 BEGIN_ARRAY, 2 BEGIN_OBJECT, 5 STRING, 6 NUMBER,
		// 7 BOOLEAN, 8 NULL. End tokens, NAME and END_DOCUMENT fall through to the exception.
		switch (reader.peek().ordinal()) {
		case 0:
			reader.beginArray();
			final ArrayList<Object> list = new ArrayList<>();
			while (reader.hasNext()) {
				list.add(readValue(reader));
			}
			com.google.common.base.Preconditions.checkState(reader.peek() == com.google.gson.stream.JsonToken.END_ARRAY, "Bad token: " + reader.getPath());
			reader.endArray();
			return Collections.unmodifiableList(list);
		case 2:
			reader.beginObject();
			final LinkedHashMap<String, Object> map = new LinkedHashMap<>();
			while (reader.hasNext()) {
				// A repeated key keeps its first position but takes the later value.
				map.put(reader.nextName(), readValue(reader));
			}
			com.google.common.base.Preconditions.checkState(reader.peek() == com.google.gson.stream.JsonToken.END_OBJECT, "Bad token: " + reader.getPath());
			reader.endObject();
			return Collections.unmodifiableMap(map);
		case 5:
			return reader.nextString();
		case 6:
			return reader.nextDouble();
		case 7:
			return reader.nextBoolean();
		case 8:
			reader.nextNull();
			return null;

		default:
			throw new IllegalStateException("Bad token: " + reader.getPath());
		}
	}

}
