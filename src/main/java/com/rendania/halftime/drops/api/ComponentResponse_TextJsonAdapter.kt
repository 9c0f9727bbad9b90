/*
 * Decodes and encodes ComponentResponse.Text, a JSON object with three required strings and an
 * optional external link, through Moshi. fromJson stores each recognised value by its options
 * index, skips any other key along with its value, and constructs the Text after endObject. toJson
 * writes the four keys in the order of options.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.rendania.halftime.drops.detail.links.ExternalLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * [ComponentResponse.Text]のための[JsonAdapter]。
 */
class ComponentResponse_TextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentResponse.Text>() {
  /**
   * Index order is id 0, title 1, content 2 and externalLink 3, matching the when branches.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "title",
    "content",
    "externalLink"
  )

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Declared nullable so that a JSON null for externalLink is accepted.
   */
  val nullableExternalLinkAdapter: JsonAdapter<ExternalLink?> =
      moshi.adapter(ExternalLink::class.java, emptySet(), "externalLink")

  override fun fromJson(reader: JsonReader): ComponentResponse.Text {
    var id: String? = null
    var title: String? = null
    var content: String? = null
    var externalLink: ExternalLink? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null for a required key fails here, at the value; an absent key fails later, in the
        // constructor call.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        3 -> externalLink = nullableExternalLinkAdapter.fromJson(reader)
        -1 -> {
          // 未知のプロパティは無視する
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // externalLink is passed without a check, so an absent key and a null value give the same
    // result.
    return ComponentResponse.Text(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        externalLink = externalLink,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComponentResponse.Text?) {
    value_ ?: throw NullPointerException(
      "value_ was null! Wrap in .nullSafe() to write nullable values."
    )
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("externalLink")
    // A null link is still handed to the writer, which decides by its serializeNulls setting
    // whether the key is written.
    nullableExternalLinkAdapter.toJson(writer, value_.externalLink)
    writer.endObject()
  }

  override fun toString(): String = (
      "GeneratedJsonAdapter("
          + "ComponentResponse.Text"
          + ")"
      )
}
