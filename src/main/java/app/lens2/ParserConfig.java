/*
 * Mutable holder of Gson-style serialization settings: exclusion, long serialization policy, field
 * naming, type adapters keyed by Type, two ordered adapter-factory lists, date and time styles,
 * and boolean switches. The constructor fills in defaults: serializeNulls on, HTML escaping and
 * pretty printing off, both styles 2. The map and the lists start empty and are final, so callers
 * add to them rather than replace them.
 */
package app.lens2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.LongSerializationPolicy;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ParserConfig {
  public ExclusionFactory serializationStyle;
  public LongSerializationPolicy numberStrategy;
  public FieldNamingStrategy nullSerializer;
  public final Map<Type, ValueFactory<?>> typeAdapters;
  public final List<AdapterFactory> serializeFactories;
  public final List<AdapterFactory> deserializeFactories;
  public int dateStyle;
  public int timeStyle;
  public boolean escapeHtml;
  public boolean prettyPrint;
  public boolean serializeNulls;
  // Set by JsonSerializer (Gson's complexMapKeySerialization and serializeSpecialFloatingPointValues).
  public boolean complexMapKeys;
  public boolean specialFloatingPointValues;

  public ParserConfig() {
    this.serializationStyle = ExclusionFactory.DEFAULT;
    this.numberStrategy = LongSerializationPolicy.DEFAULT;
    this.nullSerializer = FieldNamingPolicy.IDENTITY;
    this.typeAdapters = new HashMap<>();
    this.serializeFactories = new ArrayList<>();
    this.deserializeFactories = new ArrayList<>();
    this.dateStyle = 2;
    this.timeStyle = 2;
    this.escapeHtml = false;
    this.prettyPrint = false;
    this.serializeNulls = true;
  }
}
