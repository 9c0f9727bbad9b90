/*
 * Raw-typed Pipeline subtype that adds no members.
 */
package app.lens2;

public interface ObserverBase extends Pipeline {

}
