/*
 * Converts ComponentResponse.Ar to and from JSON, mapping the model property to the JSON key
 * android_model. fromJson fills nullable locals for id, title and model, delegates the nested
 * object to the Model adapter, skips unknown keys, and builds Ar after endObject. toJson writes
 * id, title and android_model in that order.
 */
package com.rendania.halftime.drops.api

import com.rendania.halftime.drops.api.ComponentResponse.Ar
import com.rendania.halftime.drops.api.ComponentResponse.Ar.Model
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComponentResponse_ArJsonAdapter(moshi: Moshi) : JsonAdapter<Ar>() {
    /**
     * The third option is the JSON name android_model, so an input key named model is treated as
     * unknown and skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "android_model")

    /**
     * This single String adapter serves both id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The nested model object is read and written by whatever adapter this Moshi instance supplies
     * for Model.
     */
    private val modelAdapter: JsonAdapter<Model> = moshi.adapter(Model::class.java, emptySet(), "model")

    override fun toString(): String = buildString(42) {
	    append("GeneratedJsonAdapter(").append("ComponentResponse.Ar").append(')') } 

    override fun fromJson(reader: JsonReader): Ar {
        var id: String? = null
        var title: String? = null
        var model: Model? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // Errors name both the Kotlin property model and the JSON key android_model, so a
                // message points to the right place in the payload.
                2 -> model = modelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "android_model", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id, title or android_model fails here, after the object has been fully
        // consumed.
        return Ar(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            model = model ?: throw Util.missingProperty("model", "android_model", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Ar?) {
	    // A null Ar is refused; nullSafe() is needed to emit JSON null.
	    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // The key is written as android_model so that the output parses back through fromJson.
        writer.name("android_model")
        modelAdapter.toJson(writer, value_.model)
        writer.endObject()
    }
}
