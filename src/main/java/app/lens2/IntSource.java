/*
 * Marker interface that narrows SliceableList to Integer elements without adding members.
 */
package app.lens2;

public
interface IntSource extends SliceableList<Integer> {

}
