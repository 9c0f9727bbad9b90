/*
 * Converts DropResponse to and from JSON through Moshi, using one adapter per field type fetched
 * from the Moshi instance at construction. fromJson walks the object's keys in any order, matches
 * each against options and sends its value to an adapter that fills a nullable local. Only after
 * endObject are the locals checked and the DropResponse built. An explicit null in a required
 * field fails during the walk, but an absent required field fails only at construction. toJson
 * writes all ten keys in a fixed order through the same adapters.
 */
package com.rendania.halftime.drops.api

import com.squareup.moshi.internal.Util as JsonErrors
import app.reflect.GenericTypes
import com.squareup.moshi.JsonWriter
import com.rendania.halftime.drops.ImageResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

internal class DropResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DropResponse>() {
  /**
   * Branch numbers in fromJson are positions in this list, so id is 0 and featured is 9. Adding or
   * reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "thumbnail", "components",
      "description", "liveDate", "dropNumber", "compatibilityVersionNumber", "tags", "featured")

  /**
   * Shared by id, title, description and dropNumber in both directions, though it is looked up
   * under the name id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val thumbnailAdapter: JsonAdapter<ImageResponse> = moshi.adapter(ImageResponse::class.java, emptySet(),
      "thumbnail")

  /**
   * Built for the parameterized type List<ComponentResponse>, since List::class.java alone would
   * lose the element type.
   */
  private val componentsAdapter: JsonAdapter<List<ComponentResponse>?> =
      moshi.adapter(GenericTypes.newParameterizedType(List::class.java, ComponentResponse::class.java), emptySet(),
      "components")

  private val liveDateAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(),
      "liveDate")

  /**
   * Looked up by the primitive int class rather than the boxed Integer.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "compatibilityVersionNumber")

  private val tagsAdapter: JsonAdapter<List<TagResponse>> = moshi.adapter(GenericTypes.newParameterizedType(List::class.java,
      TagResponse::class.java), emptySet(), "tags")

  private val featuredAdapter: JsonAdapter<FeaturedResponse?> = moshi.adapter(FeaturedResponse::class.java,
      emptySet(), "featured")

  public override fun fromJson(reader: JsonReader): DropResponse {
    // Every local starts null, so after the loop null means the key never appeared. For components
    // and featured, it can also mean the key appeared with a null value.
    var id: String? = null
    var title: String? = null
    var thumbnail: ImageResponse? = null
    var components: List<ComponentResponse>? = null
    var description: String? = null
    var liveDate: ZonedDateTime? = null
    var dropNumber: String? = null
    var compatibilityVersionNumber: Int? = null
    var tags: List<TagResponse>? = null
    var featured: FeaturedResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched name in options, or -1 for any other key. A
      // repeated key reassigns its local, so the last value wins.
      when (reader.selectName(options)) {
        // Unknown field: skip its name and value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A required field given as JSON null fails here, at its key, with unexpectedNull rather
        // than missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("title", "title", reader)
        2 -> thumbnail = thumbnailAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("thumbnail", "thumbnail", reader)
        // No null check here: components may be absent or null, and either case leaves the local
        // null.
        3 -> components = componentsAdapter.fromJson(reader)
        4 -> description = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("description", "description",
            reader)
        5 -> liveDate = liveDateAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("liveDate", "liveDate", reader)
        6 -> dropNumber = stringAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("dropNumber", "dropNumber", reader)
        7 -> compatibilityVersionNumber = intAdapter.fromJson(reader) ?: throw
            JsonErrors.unexpectedNull("compatibilityVersionNumber", "compatibilityVersionNumber", reader)
        8 -> tags = tagsAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("tags", "tags", reader)
        9 -> featured = featuredAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Required values are checked in argument order, so for {"id":"a"} the error names title, the
    // first missing one. components and featured pass through as read.
    return DropResponse(
        id = id ?: throw JsonErrors.missingProperty("id", "id", reader),
        title = title ?: throw JsonErrors.missingProperty("title", "title", reader),
        thumbnail = thumbnail ?: throw JsonErrors.missingProperty("thumbnail", "thumbnail", reader),
        components = components,
        description = description ?: throw JsonErrors.missingProperty("description", "description", reader),
        liveDate = liveDate ?: throw JsonErrors.missingProperty("liveDate", "liveDate", reader),
        dropNumber = dropNumber ?: throw JsonErrors.missingProperty("dropNumber", "dropNumber", reader),
        compatibilityVersionNumber = compatibilityVersionNumber ?: throw
            JsonErrors.missingProperty("compatibilityVersionNumber", "compatibilityVersionNumber", reader),
        tags = tags ?: throw JsonErrors.missingProperty("tags", "tags", reader),
        featured = featured
    )
  }

  /**
   * Refuses a null value outright. A nullable DropResponse needs the adapter wrapped with
   * nullSafe(), as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: DropResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("thumbnail")
    thumbnailAdapter.toJson(writer, value_.thumbnail)
    writer.name("components")
    componentsAdapter.toJson(writer, value_.components)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("liveDate")
    liveDateAdapter.toJson(writer, value_.liveDate)
    writer.name("dropNumber")
    stringAdapter.toJson(writer, value_.dropNumber)
    writer.name("compatibilityVersionNumber")
    intAdapter.toJson(writer, value_.compatibilityVersionNumber)
    writer.name("tags")
    tagsAdapter.toJson(writer, value_.tags)
    writer.name("featured")
    featuredAdapter.toJson(writer, value_.featured)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DropResponse)"
}
