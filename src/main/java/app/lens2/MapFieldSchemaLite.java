package app.lens2;

/**
 * Map-field handling of the lite messages.
 */
public final class MapFieldSchemaLite implements MapFieldSchema {
}
