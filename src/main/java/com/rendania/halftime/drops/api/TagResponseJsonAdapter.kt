/*
 * Reads and writes TagResponse as a JSON object with the keys key and displayName, both handled by
 * one shared String adapter. fromJson accepts the two keys in any order and skips any others. It
 * throws if either value is null or absent. toJson always writes key before displayName.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class TagResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TagResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "displayName")

  /**
   * Also serves displayName, though it is looked up under the name key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  public override fun fromJson(reader: JsonReader): TagResponse {
    var key: String? = null
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown field: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Index 0 is key and index 1 is displayName, matching their order in options.
        0 -> key = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("key", "key", reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("displayName", "displayName",
            reader)
      }
    }
    reader.endObject()
    // key is checked first, so {} reports key as missing even though displayName is absent too.
    return TagResponse(
        key = key ?: throw JsonErrors.missingProperty("key", "key", reader),
        displayName = displayName ?: throw JsonErrors.missingProperty("displayName", "displayName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TagResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TagResponse)"
}
