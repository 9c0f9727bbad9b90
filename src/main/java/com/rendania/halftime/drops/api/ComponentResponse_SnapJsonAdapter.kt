/*
 * Maps ComponentResponse.Snap to and from a JSON object with seven required properties: six
 * strings and one thumbnail image. fromJson walks the object's keys and routes each matched key to
 * the String or ImageResponse adapter by its index in options. It builds the Snap only after the
 * object is closed, so every property must have appeared with a non-null value. toJson writes the
 * same seven keys in options order inside a with(writer) block.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.rendania.halftime.drops.ImageResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

/**
 * `ComponentResponse.Snap`のための`JsonAdapter`。
 */
class ComponentResponse_SnapJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComponentResponse.Snap>() {
  /**
   * selectName returns the position in this list, so "thumbnail" is 3 and "lensGroupId" is 6;
   * reordering the keys requires reordering the when branches.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "id", "title", "description",
      "thumbnail", "ctaText", "lensId", "lensGroupId"
      )

  /**
   * Shared by all six string properties; the name argument belongs only to this lookup.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  val imageResponseAdapter: JsonAdapter<ImageResponse> =
      moshi.adapter(ImageResponse::class.java, emptySet(),"thumbnail")

  override fun fromJson(reader: JsonReader): ComponentResponse.Snap {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var thumbnail: ImageResponse? = null
    var ctaText: String? = null
    var lensId: String? = null
    var lensGroupId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // thumbnail is the only non-string key and is decoded by the ImageResponse adapter; a JSON
        // null is rejected here like any other field.
        3 -> thumbnail = imageResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
            "thumbnail", reader)
        4 -> ctaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText",
            "ctaText", reader)
        5 -> lensId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lensId",
            "lensId", reader)
        6 -> lensGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lensGroupId",
            "lensGroupId", reader)
        -1 -> {
          // 未知のプロパティは無視する
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing key throws through missingProperty; the checks run left to right, so id is
    // reported before title.
    return ComponentResponse.Snap(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
        ctaText = ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader),
        lensId = lensId ?: throw Util.missingProperty("lensId", "lensId", reader),
        lensGroupId = lensGroupId ?: throw Util.missingProperty("lensGroupId", "lensGroupId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComponentResponse.Snap?) {
    // The elvis with throw acts as a null guard, after which value_ is smart-cast to non-null for
    // the block below.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    // Inside with(writer) the bare calls go to the writer, but the delegate adapters still need
    // writer passed explicitly.
    with(writer) {
      beginObject()
      name("id")
      stringAdapter.toJson(writer, value_.id)
      name("title")
      stringAdapter.toJson(writer, value_.title)
      name("description")
      stringAdapter.toJson(writer, value_.description)
      name("thumbnail")
      imageResponseAdapter.toJson(writer, value_.thumbnail)
      name("ctaText")
      stringAdapter.toJson(writer, value_.ctaText)
      name("lensId")
      stringAdapter.toJson(writer, value_.lensId)
      name("lensGroupId")
      stringAdapter.toJson(writer, value_.lensGroupId)
      endObject()
    }
  }
  override fun toString(): String = (
      "GeneratedJsonAdapter("
          + "ComponentResponse.Snap"
          + ")")
}
