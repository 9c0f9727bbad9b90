/*
 * A Node2 holding an ordered, mutable list of child nodes. Iteration, equals and hashCode all
 * delegate to that list, so NodeLists with equal elements in the same order are equal.
 */
package app.lens2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NodeList extends Node2 implements Iterable<Node2> {
    public final List<Node2> elements = new ArrayList();

    public Iterator<Node2> iterator() {
        return this.elements.iterator();
    }

    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof NodeList) && ((NodeList) obj).elements.equals(this.elements));
    }

    public int hashCode() {
        return this.elements.hashCode();
    }
}
