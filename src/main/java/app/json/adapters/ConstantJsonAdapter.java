/*
 * Reading discards whatever value is present and yields the constant given at construction.
 * Writing always throws IllegalArgumentException naming the owner's labels and the value's class,
 * so this adapter only decodes.
 */
package app.json.adapters;

import com.squareup.moshi.JsonWriter;
import app.support.DnMessages;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

// Fallback adapter: skips the JSON value and returns a fixed default.
public class ConstantJsonAdapter extends JsonAdapter<Object> {
    public final SubtypeOwner owner;
    public final Object nullValue;

    public ConstantJsonAdapter(SubtypeOwner subtypeOwner, Object obj) {
        this.owner = subtypeOwner;
        this.nullValue = obj;
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        // skipValue consumes a nested object or array whole, leaving the reader at the next
        // sibling token.
        reader.skipValue();
        return this.nullValue;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) {
        // getClass is called on the value, so a null value raises NullPointerException before the
        // message is built.
        throw new IllegalArgumentException(DnMessages.builder("Expected one of ").append(this.owner.labels).append(" but found ").append(value)
                .append(", a ").append(value.getClass()).append(". Register this subtype.").toString());
    }
}
