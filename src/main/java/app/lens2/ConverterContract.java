/*
 * Names the Pipeline type specialised to SourceItem and Item3; it adds no members.
 */
package app.lens2;


public interface ConverterContract extends Pipeline<SourceItem, Item3> {}
