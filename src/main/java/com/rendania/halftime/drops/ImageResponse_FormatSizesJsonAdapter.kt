/*
 * JsonAdapter for ImageResponse.FormatSizes, in which large, medium and small are optional and
 * thumbnail is required. fromJson reads the names by index into local variables and builds
 * FormatSizes only after the object closes. toJson writes the four names in a fixed order, passing
 * the optional sizes through the nullable adapter.
 */
package com.rendania.halftime.drops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageResponse_FormatSizesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageResponse.FormatSizes>() {
  /**
   * The index order must match the branches in fromJson: 0 is large, 1 is medium, 2 is small and 3
   * is thumbnail.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("large", "medium", "small",
      "thumbnail")

  /**
   * A single Format? adapter serves large, medium and small. Their branches accept a null result,
   * while thumbnail has its own non-null adapter.
   */
  private val largeAdapter: JsonAdapter<ImageResponse.FormatSizes.Format?> =
      moshi.adapter(ImageResponse.FormatSizes.Format::class.java, setOf(), "large")

  private val thumbnailAdapter: JsonAdapter<ImageResponse.FormatSizes.Format> =
      moshi.adapter(ImageResponse.FormatSizes.Format::class.java, setOf(), "thumbnail")

  override fun fromJson(reader: JsonReader): ImageResponse.FormatSizes {
    var large: ImageResponse.FormatSizes.Format? = null
    var medium: ImageResponse.FormatSizes.Format? = null
    var small: ImageResponse.FormatSizes.Format? = null
    var thumbnail: ImageResponse.FormatSizes.Format? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null or a missing key leaves these sizes null, and toImage then falls back to the
        // next smaller size.
        0 -> large = largeAdapter.fromJson(reader)
        1 -> medium = largeAdapter.fromJson(reader)
        2 -> small = largeAdapter.fromJson(reader)
        // Because FormatSizes declares thumbnail non-null, an explicit null throws here and a
        // missing key throws after the loop.
        3 -> thumbnail = thumbnailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown names and their values are skipped whole, so extra size keys in the payload
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageResponse.FormatSizes(
        large = large,
        medium = medium,
        small = small,
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageResponse.FormatSizes?) {
    if (value_ == null) {
      // A null value is rejected outright instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("large")
    largeAdapter.toJson(writer, value_.large)
    writer.name("medium")
    largeAdapter.toJson(writer, value_.medium)
    writer.name("small")
    largeAdapter.toJson(writer, value_.small)
    writer.name("thumbnail")
    thumbnailAdapter.toJson(writer, value_.thumbnail)
    writer.endObject()
  }

  /**
   * The capacity passed to buildString is only a sizing hint for the label string.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ImageResponse.FormatSizes").append(')')
  }
}
