/*
 * Final subclass of BasePreferences that adds no members of its own.
 */
package app.lens2;

public final class DefaultPreferences extends BasePreferences {
}
