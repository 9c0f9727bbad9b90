/*
 * Pipeline type from StreamEvent to AbstractHolder5 that adds no members of its own.
 */
package app.lens2;

public interface ResultMapper13 extends Pipeline<StreamEvent, AbstractHolder5> {
}
