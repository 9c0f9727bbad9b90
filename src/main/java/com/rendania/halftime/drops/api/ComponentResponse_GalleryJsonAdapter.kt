/*
 * Converts a Gallery component between JSON objects and ComponentResponse.Gallery values using
 * Moshi. Three delegate adapters, fetched from the Moshi instance at construction, handle the
 * strings, the image list and the optional external link. fromJson stores each property in a local
 * as its key is matched and builds the value only once the object ends. toJson writes all five
 * keys in a fixed order. id, title, description and images are required; externalLink may be
 * absent or null.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.internal.Util
import app.reflect.GenericTypes
import com.squareup.moshi.JsonWriter
import com.rendania.halftime.drops.ImageResponse
import com.rendania.halftime.drops.detail.links.ExternalLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * [ComponentResponse.Gallery] のための [JsonAdapter]。
 */
class ComponentResponse_GalleryJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentResponse.Gallery>() {
    /**
     * The key order here fixes the index selectName returns, so each position must match a branch
     * in fromJson; for example "images" is at index 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "images", "externalLink"
    )

    /**
     * One String adapter serves every string property; the name argument belongs only to this
     * lookup.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * Looked up for the type GenericTypes.newParameterizedType builds from MutableList and
     * ImageResponse, and typed as List<ImageResponse> here.
     */
    val listOfImageResponseAdapter: JsonAdapter<List<ImageResponse>> = moshi.adapter<List<ImageResponse>>(
        GenericTypes.newParameterizedType(
            MutableList::class.java,
            ImageResponse::class.java
        ), emptySet(), "images"
    )

    val nullableExternalLinkAdapter: JsonAdapter<ExternalLink?> = moshi.adapter<ExternalLink?>(
        ExternalLink::class.java, emptySet(), "externalLink"
    )

    override fun fromJson(reader: JsonReader): ComponentResponse.Gallery {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var images: List<ImageResponse>? = null
        var externalLink: ExternalLink? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key throws here, during the loop. An absent key
                // throws only after endObject. A repeated key simply overwrites the earlier value.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)

                3 -> images = listOfImageResponseAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("images", "images", reader)

                // There is no null check, so a JSON null and an absent key both leave externalLink
                // as null.
                4 -> externalLink = nullableExternalLinkAdapter.fromJson(reader)

                -1 -> {
                    // 未知のプロパティは無視する
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ComponentResponse.Gallery(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            externalLink = externalLink,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComponentResponse.Gallery?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("images")
        listOfImageResponseAdapter.toJson(writer, value_.images)
        // externalLink is written even when it is null; whether the key then appears depends on
        // the writer's serializeNulls setting.
        writer.name("externalLink")
        nullableExternalLinkAdapter.toJson(writer, value_.externalLink)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter("
                + "ComponentResponse.Gallery"
                + ")")
    }
}
