/*
 * Interface whose only member is a shared PlaceholderImpl constant named instance.
 */
package app.lens2;

public interface Placeholder6 {
    Placeholder6 instance = new PlaceholderImpl();
}
