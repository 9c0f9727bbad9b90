/*
 * Reads and writes ComponentResponse.Video as a JSON object through Moshi, with id, url, title,
 * description and thumbnail required and externalLink optional. fromJson matches each key to its
 * index in options and decodes the value with the String, ImageResponse or nullable ExternalLink
 * delegate. It skips unknown keys and builds the Video after the object closes. toJson writes the
 * six keys in options order.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.rendania.halftime.drops.ImageResponse
import com.rendania.halftime.drops.detail.links.ExternalLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * `ComponentResponse.Video` のための `JsonAdapter`。
 */
class ComponentResponse_VideoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentResponse.Video>() {
  /**
   * url sits at index 1, so in this adapter title is 2 and description is 3; the when branches
   * depend on that order.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "id", "url", "title",
      "description", "thumbnail", "externalLink"
  )

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  val imageResponseAdapter: JsonAdapter<ImageResponse> =
      moshi.adapter(ImageResponse::class.java, emptySet(), "thumbnail")

  /**
   * Typed ExternalLink? so that a null result from the delegate is stored without error.
   */
  val nullableExternalLinkAdapter: JsonAdapter<ExternalLink?> =
      moshi.adapter(ExternalLink::class.java, emptySet(), "externalLink")

  override fun fromJson(reader: JsonReader): ComponentResponse.Video {
    var id: String? = null
    var url: String? = null
    var title: String? = null
    var description: String? = null
    var thumbnail: ImageResponse? = null
    var externalLink: ExternalLink? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"id":"a","url":null} throws unexpectedNull for url at that value, before
        // the missing title and later keys are checked.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> thumbnail = imageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        // An absent or null externalLink both leave the local null.
        5 -> externalLink = nullableExternalLinkAdapter.fromJson(reader)
        -1 -> {
          // 未知のプロパティは無視する
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Required properties are checked left to right; the first local that is still null raises
    // missingProperty.
    return ComponentResponse.Video(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        externalLink = externalLink,
    )
  }

  /**
   * Rejects a null Video with NullPointerException; nullSafe() must wrap this adapter to encode
   * null.
   */
  override fun toJson(writer: JsonWriter, value_: ComponentResponse.Video?) {
    value_ ?: throw NullPointerException(
      "value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("thumbnail")
    imageResponseAdapter.toJson(writer, value_.thumbnail)
    writer.name("externalLink")
    // A null externalLink still reaches the writer; its serializeNulls setting decides whether the
    // key is written.
    nullableExternalLinkAdapter.toJson(writer, value_.externalLink)
    writer.endObject()
  }

  override fun toString(): String = (
      "GeneratedJsonAdapter("
      + "ComponentResponse.Video"
      + ")"
      )
}
