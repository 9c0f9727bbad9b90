/*
 * Interface whose only member is a shared DEFAULT instance, a Placeholder7.
 */
package app.lens2;

public interface DefaultProvider2 {
    static final DefaultProvider2 DEFAULT = new Placeholder7();
}
