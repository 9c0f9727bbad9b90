/*
 * Gives callers an object's navigator as a DataSource through a single getter.
 */
package app.lens2;

public interface NavigatorOwner {
    DataSource getNavigator();
}
