package app.json.adapters;

import json.JsonOutput;
import app.support.DnMessages;

import com.squareup.moshi.k_2;
import com.squareup.moshi.m_2;

// Fallback adapter: skips the JSON value and returns a fixed default.
public class ConstantJsonAdapter extends k_2<Object> {
    public final SubtypeOwner owner;
    public final Object nullValue;

    public ConstantJsonAdapter(SubtypeOwner subtypeOwner, Object obj) {
        this.owner = subtypeOwner;
        this.nullValue = obj;
    }

    @Override
    public Object a(m_2 reader) {
        reader.o0();
        return this.nullValue;
    }

    /**
     * Writing is never supported: every value throws, naming the owner's labels so the missing
     * subtype can be registered.
     */
    @Override
    public void c(JsonOutput writer, Object value) {
        throw new IllegalArgumentException(DnMessages.builder("Expected one of ").append(this.owner.labels).append(" but found ").append(value)
                .append(", a ").append(value.getClass()).append(". Register this subtype.").toString());
    }
}
