/*
 * Empty subclass whose generic supertype keeps Map<String, ? extends Object> readable at runtime.
 */
package app.lens2;

import java.util.Map;

public final class StringObjectMap extends TypeToken<Map<String, ? extends Object>> {
}
