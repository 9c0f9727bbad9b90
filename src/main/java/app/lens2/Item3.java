package app.lens2;

/**
 * The item that a ConverterContract makes of a SourceItem; the item differs and the switch mappers
 * take it as their argument. No kind of it is declared in this package.
 */
public abstract class Item3 {
}
