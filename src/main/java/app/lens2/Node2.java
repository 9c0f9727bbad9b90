package app.lens2;

/**
 * Base of the JSON tree nodes (NodeList, the array; NoopMarker, the null), the element type that
 * TypeAdapters' JSON_ELEMENT_ADAPTER reads and writes. Its users call no member of it.
 */
public abstract class Node2 {
}
