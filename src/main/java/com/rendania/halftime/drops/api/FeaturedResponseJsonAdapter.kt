/*
 * Reads and writes FeaturedResponse as a JSON object with the single key featuredCta, through one
 * String adapter taken from Moshi. fromJson skips any other key. The value must be present and
 * non-null, or decoding throws.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.internal.Util as JsonErrors
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

internal class FeaturedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("featuredCta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "featuredCta")

  public override fun fromJson(reader: JsonReader): FeaturedResponse {
    var featuredCta: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown field: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here with unexpectedNull. A repeated featuredCta key overwrites
        // the earlier value.
        0 -> featuredCta = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("featuredCta", "featuredCta",
            reader)
      }
    }
    reader.endObject()
    // The local is still null here only when the key never appeared. For example, {} gives
    // missingProperty for featuredCta.
    return FeaturedResponse(
        featuredCta = featuredCta ?: throw JsonErrors.missingProperty("featuredCta", "featuredCta", reader)
    )
  }

  /**
   * Throws on a null value instead of writing JSON null. Callers that need a null written must use
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: FeaturedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("featuredCta")
    stringAdapter.toJson(writer, value_.featuredCta)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(FeaturedResponse)"
}
