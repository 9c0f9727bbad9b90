/*
 * Gson TypeAdapter that handles one of four value types, chosen by kind: plain strings,
 * StringBuffers, URIs, or BitSets written as arrays of 0 and 1. Both read and write switch on the
 * same kind, so one instance reads exactly what it writes. JSON null becomes Java null for the
 * first three types, and a null of those types is written as JSON null.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.belrorix.camerakit.internal.SerializationException;
import com.belrorix.camerakit.internal.SerializationException2;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.BitSet;

public final class LegacyTypeAdapter extends TypeAdapter {

  /**
   * 0 selects String, 1 StringBuffer, 2 URI, and any other value selects BitSet.
   */
  public final int kind;

  public LegacyTypeAdapter(int kind) {
    this.kind = kind;
  }

  @Override
  public /*nullable*/ Object read(JsonReader valueReader) throws IOException {
    JsonToken token;
    switch (kind) {
      case 0:
        token = valueReader.peek();
        if (token == JsonToken.NULL) {
          valueReader.skipValue();
          return null;
        } else if (token == JsonToken.BOOLEAN) {
          // A boolean is read as its text, so true becomes "true"; numbers fall through to
          // nextString, which returns them as text.
          return Boolean.toString(valueReader.nextBoolean());
        }
        return valueReader.nextString();
      case 1:
        if (valueReader.peek() == JsonToken.NULL) {
          valueReader.skipValue();
          return null;
        }
        return new StringBuffer(valueReader.nextString());
      case 2:
        if (valueReader.peek() == JsonToken.NULL) {
          valueReader.skipValue();
          return null;
        } else {
          try {
            String nextString = valueReader.nextString();
            // The literal string "null" is also read as a null URI.
            if ("null".equals(nextString)) {
              return null;
            } else {
              return new URI(nextString);
            }
          } catch (URISyntaxException e) {
            // A malformed URI such as "a b" is wrapped in SerializationException.
            throw new SerializationException(e);
          }
        }
      default:
        BitSet bitset = new BitSet();
        valueReader.beginArray();
        // i is the bit index and advances for every entry, including false ones, so [1,0,1] sets
        // bits 0 and 2.
        int i = 0;
        for (token = valueReader.peek();
            token != JsonToken.END_ARRAY;
            token = valueReader.peek()) {
          boolean set;
          // In Gson's JsonToken order, ordinals 5, 6 and 7 are STRING, NUMBER and BOOLEAN; any
          // other token, such as null or a nested array, fails below.
          switch (token.ordinal()) {
            case 6:
              // numeric entry
              set = valueReader.nextInt() != 0;
              break;
            case 7:
              // boolean entry
              set = valueReader.nextBoolean();
              break;
            case 5:
              // string entry holding a number
              set = false;
              String stringValue = valueReader.nextString();
              int e;
              try {
                e = Integer.parseInt(stringValue);
              } catch (NumberFormatException numberFormatException) {
                // A string entry that is not an integer, such as "yes", fails; any other integer
                // string counts as set when it is not 0, so "2" sets the bit.
                throw new SerializationException2(
                    "Error: Expecting: bitset number value (1, 0), Found: " + stringValue);
              }
              if (e != 0) {
                set = true;
              }
              break;
            default:
              throw new SerializationException2("Invalid bitset value type: " + token);
          }
          if (set) {
            bitset.set(i);
          }
          ++i;
        }
        valueReader.endArray();
        return bitset;
    }
  }

  @Override
  public void write(JsonWriter valueWriter, /*nullable*/ Object data) throws IOException {
    switch (kind) {
      case 0:
        // JsonWriter writes a null String as JSON null.
        valueWriter.value((String) data);
        break;
      case 1:
        valueWriter.value((((StringBuffer) data) != null)? (((StringBuffer) data).toString()) : null);
        break;
      case 2:
        valueWriter.value((((URI) data) != null)? (((URI) data).toASCIIString()) : null);
        break;
      default:
        BitSet set = (BitSet) data;
        valueWriter.beginArray();
        // length() is one past the highest set bit, so trailing clear bits are not written: bits
        // {0,2} become [1,0,1], and an empty BitSet becomes []. The read path accepts these
        // numbers back.
        for (int i = 0, length = set.length(); i < length; i++) {
          valueWriter.value((long) (set.get(i) ? 1 : 0));
        }
        valueWriter.endArray();
        break;
    }
  }
}
