/*
 * Generic supplier contract whose get returns a value of the Component type.
 */
package app.lens2;

public interface Provider2<Component> {
    Component get();
}
