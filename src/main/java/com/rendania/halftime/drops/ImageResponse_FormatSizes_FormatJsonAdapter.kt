/*
 * Converts the JSON object for ImageResponse.FormatSizes.Format to and from the Kotlin value, with
 * keys url, width and height. fromJson collects each field into a nullable local while it walks
 * the object, skips unknown keys, and builds Format only once the object is closed. toJson writes
 * the same three keys in a fixed order.
 */
package com.rendania.halftime.drops

import com.rendania.halftime.drops.ImageResponse.FormatSizes.Format
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResponse_FormatSizes_FormatJsonAdapter(moshi: Moshi) : JsonAdapter<Format>() {
    /**
     * Each key's index in this list is the number that selectName returns, so its order must match
     * the branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * This one primitive int adapter reads and writes both width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
		    "width")

    override fun toString(): String = buildString(54) {
	    append("GeneratedJsonAdapter(").append("ImageResponse.FormatSizes.Format").append(')') } 

    override fun fromJson(reader: JsonReader): Format {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice simply overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here as unexpectedNull, which is a different error
                // from an absent key; for example, "height": null fails on the height branch.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key fails only after the whole object is read; for example,
        // {"url":"a","width":640,"extra":1} skips extra and then fails with missingProperty for
        // height.
        return Format(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Format?) {
	    // Null is rejected rather than written as JSON null; callers that need null must wrap the
	    // adapter with nullSafe().
	    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
