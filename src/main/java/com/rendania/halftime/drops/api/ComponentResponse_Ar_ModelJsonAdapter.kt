/*
 * Converts ComponentResponse.Ar.Model, a JSON object holding a single url string, to and from the
 * Kotlin value. fromJson reads url, ignores every other key, and requires url to be present and
 * not null; toJson writes only url.
 */
package com.rendania.halftime.drops.api

import com.rendania.halftime.drops.api.ComponentResponse.Ar.Model
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComponentResponse_Ar_ModelJsonAdapter(moshi: Moshi) : JsonAdapter<Model>() {
    /**
     * The only option is url, so selectName returns 0 for it and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(48) {
	    append("GeneratedJsonAdapter(").append("ComponentResponse.Ar.Model").append(')') } 

    override fun fromJson(reader: JsonReader): Model {
	    var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "url": null fails at once as unexpectedNull, while a missing url fails later in
                // the constructor call.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"path":"x"} skips path and then throws missingProperty for url.
        return Model(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Model?) {
	    // Writing null needs the nullSafe() wrapper.
	    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
