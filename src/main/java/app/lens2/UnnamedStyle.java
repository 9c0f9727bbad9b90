/*
 * Singleton style built with code 3 whose string form is Unnamed.
 */
package app.lens2;

import style.StyleBase;

public final class UnnamedStyle extends StyleBase {
    public static final UnnamedStyle INSTANCE = new UnnamedStyle();

    public UnnamedStyle() {
        super(3);
    }

    @Override
    public String toString() {
        return "Unnamed";
    }
}
