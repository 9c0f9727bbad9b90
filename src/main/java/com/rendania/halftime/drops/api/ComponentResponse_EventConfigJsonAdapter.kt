/*
 * Converts ComponentResponse.EventConfig, a JSON object with one boolean useEventHero, to and from
 * the Kotlin value. fromJson reads the flag into a nullable local, skips unknown keys and builds
 * the object after endObject; toJson writes just that one key.
 */
package com.rendania.halftime.drops.api

import com.rendania.halftime.drops.api.ComponentResponse.EventConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComponentResponse_EventConfigJsonAdapter(moshi: Moshi) : JsonAdapter<EventConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("useEventHero")

    /**
     * This adapter is for the primitive boolean type; a JSON null read through it yields null,
     * which is caught on the useEventHero branch below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
		    emptySet(), "useEventHero")

    override fun toString(): String = buildString(51) {
	    append("GeneratedJsonAdapter(").append("ComponentResponse.EventConfig").append(')') } 

    override fun fromJson(reader: JsonReader): EventConfig {
        var useEventHero: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "useEventHero": null is rejected here rather than being treated as false.
                0 -> useEventHero = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useEventHero",
				    "useEventHero", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing flag throws missingProperty instead of falling back to false, so an empty
        // object {} fails.
        return EventConfig(
            useEventHero = useEventHero ?: throw Util.missingProperty("useEventHero", "useEventHero",
			    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventConfig?) {
	    // Null input is refused; wrap the adapter with nullSafe() to write JSON null.
	    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always a one-key object such as {"useEventHero":true}.
    writer.beginObject()
    writer.name("useEventHero")
	    booleanAdapter.toJson(writer, value_.useEventHero) 
	    writer.endObject()
    }
}
