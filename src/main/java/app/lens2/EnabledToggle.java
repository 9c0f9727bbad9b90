/*
 * Mutable Toggleable whose enabled flag starts true and is read and written without
 * synchronization.
 */
package app.lens2;

public final class EnabledToggle implements ui.Toggleable {
    public boolean enabled = true;

    @Override // od.f_2
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override // od.f_2
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
