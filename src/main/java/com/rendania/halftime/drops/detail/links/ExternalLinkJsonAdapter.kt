/*
 * Converts ExternalLink to and from a JSON object with the keys externalLinkUrl and
 * externalLinkText. Reading fills local nullable vars key by key and builds the link only after
 * the whole object has been consumed. Writing emits both keys in a fixed order.
 */
package com.rendania.halftime.drops.detail.links

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExternalLink>() {
    /**
     * The index of each name here must match the when branches in fromJson. selectName returns -1
     * for any name not listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("externalLinkUrl",
        "externalLinkText")

    /**
     * A single String adapter serves both properties. The name given here is only used in its
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "externalLinkUrl")

    override fun fromJson(reader: JsonReader): ExternalLink {
        var externalLinkUrl: String? = null
        var externalLinkText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull instead of counting as
                // missing. A repeated key overwrites the earlier value.
                0 -> externalLinkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalLinkUrl",
                    "externalLinkUrl", reader)
                1 -> externalLinkText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalLinkText",
                    "externalLinkText", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For example, {"externalLinkUrl":"a","externalLinkText":"b","extra":1} still
                    // yields ExternalLink("a", "b").
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared makes missingProperty throw only here, after endObject.
        return ExternalLink(
            externalLinkUrl = externalLinkUrl ?: throw Util.missingProperty("externalLinkUrl",
                "externalLinkUrl", reader),
            externalLinkText = externalLinkText ?: throw Util.missingProperty("externalLinkText",
                "externalLinkText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ExternalLink?) {
        // Null is rejected. Callers that need to write null must use a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("externalLinkUrl")
        stringAdapter.toJson(writer, value.externalLinkUrl)
        writer.name("externalLinkText")
        stringAdapter.toJson(writer, value.externalLinkText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExternalLink)"
}
