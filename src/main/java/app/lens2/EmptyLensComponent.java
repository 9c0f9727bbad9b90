/*
 * Emitter implementation that adds no members of its own.
 */
package app.lens2;

public class EmptyLensComponent implements Emitter {

}
