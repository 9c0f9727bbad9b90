/*
 * Abstract base with a no-argument constructor and one that takes AbstractOptions3; both bodies
 * are empty.
 */
package app.lens2;

public abstract class OptionsBaseHolder {
    public OptionsBaseHolder(AbstractOptions3 options) {
    }

    public OptionsBaseHolder() {
    }
}
