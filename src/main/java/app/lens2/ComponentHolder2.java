/*
 * Wraps one EmptyBase2 component, set once at construction, as a Marker44.
 */
package app.lens2;

public class ComponentHolder2 extends Marker44 {

    public final EmptyBase2 component;

    public ComponentHolder2(EmptyBase2 component) {
        this.component = component;
    }
}
