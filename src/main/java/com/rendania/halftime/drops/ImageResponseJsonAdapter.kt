/*
 * JsonAdapter that reads and writes ImageResponse objects. fromJson walks the object once,
 * matching each name against options by index and handing its value to the String or FormatSizes
 * adapter taken from the Moshi instance. Required fields are checked both for explicit nulls and
 * for absence. toJson writes the same three names in a fixed order.
 */
package com.rendania.halftime.drops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageResponse>() {
  /**
   * The index order here must match the branches in fromJson: 0 is id, 1 is alternativeText and 2
   * is formats.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "alternativeText",
      "formats")

  /**
   * One adapter serves both id and alternativeText, since both are non-null Strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "id")

  private val formatSizesAdapter: JsonAdapter<ImageResponse.FormatSizes> =
      moshi.adapter(ImageResponse.FormatSizes::class.java, setOf(), "formats")

  override fun fromJson(reader: JsonReader): ImageResponse {
    var id: String? = null
    var alternativeText: String? = null
    var formats: ImageResponse.FormatSizes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a missing key is only caught after the
        // loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> alternativeText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "alternativeText", "alternativeText", reader)
        2 -> formats = formatSizesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formats",
            "formats", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown name is skipped together with its whole value, so extra fields in the
          // payload don't break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys fail here via missingProperty. If a key appears twice, the later value
    // wins because the local variable is overwritten.
    return ImageResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        alternativeText = alternativeText ?: throw Util.missingProperty("alternativeText",
            "alternativeText", reader),
        formats = formats ?: throw Util.missingProperty("formats", "formats", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("alternativeText")
    stringAdapter.toJson(writer, value_.alternativeText)
    writer.name("formats")
    formatSizesAdapter.toJson(writer, value_.formats)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ImageResponse").append(')')
  }
}
